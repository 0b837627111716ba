package flowinternal

/** Sentinel values that stand for "nothing yet" where null is a value a flow may carry. */
class NullSurrogate private constructor(private val name: String) {
    override fun toString(): String = "<$name>"

    companion object {
        /** Marks that no value has been seen, so an emitted null can be told apart. */
        @JvmField
        val NULL = NullSurrogate("NULL")
    }
}
