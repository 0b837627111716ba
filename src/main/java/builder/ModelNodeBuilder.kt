package builder

/** The state watcher's builder as the referral terms screen calls it (role 6): [onChanged] watches one property. */
class ModelNodeBuilder(role: Int) : app.storage2.ModelNodeBuilder(role) {
    /** Runs [block] with [property] of the first state and then whenever it changed. */
    fun onChanged(property: Any, block: (Any?) -> Unit) {
        bind(property, block)
    }
}
