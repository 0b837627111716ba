package flowops

/** The default key of distinct values: the value itself. */
class IdentityKeySelector private constructor() : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value

    companion object {
        @JvmField
        val INSTANCE = IdentityKeySelector()
    }
}
