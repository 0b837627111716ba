package descriptors

/**
 * A class as the reflection's descriptors see it: its type constructor names its supertypes.
 */
interface ClassInfo : DeclarationInfo {
    val typeConstructor: TypeConstructorInfo
}

/** A declaration; original is the declaration that this one was substituted from, or itself. */
interface DeclarationInfo {
    val original: DeclarationInfo
}

/** A type constructor: the declaration it stands for and the types it extends. */
interface TypeConstructorInfo {
    val declaration: DeclarationInfo?
    val supertypes: Collection<TypeInfo>
}

/** A type, built from its type constructor. */
interface TypeInfo {
    val typeConstructor: TypeConstructorInfo
}
