package flowops

/** The default test of distinct values: two keys are the same when they are equal. */
class DefaultEquivalence private constructor() : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = old == new

    companion object {
        @JvmField
        val INSTANCE = DefaultEquivalence()
    }
}
