package lists

/** The empty list that the screens' states start with (Kotlin's own is internal). */
object EmptyList : List<Any?> by emptyList() {
    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()

    override fun hashCode(): Int = 1

    override fun toString(): String = "[]"
}
