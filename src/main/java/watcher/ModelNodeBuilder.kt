package watcher

/**
 * The [app.storage2.ModelNodeBuilder] of the competition screens (role 6): each watched property
 * of a new state goes to its block the first time and then whenever it changed.
 */
class ModelNodeBuilder(role: Int) : app.storage2.ModelNodeBuilder(role) {
    /** [property] is a property reference of the state; [onChange] gets its value. */
    fun <T> watch(property: Any, onChange: (T) -> Unit) {
        bind(property, onChange)
    }
}
