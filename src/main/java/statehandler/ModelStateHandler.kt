package statehandler

import watcher.ModelWatcher

/**
 * The [app.storage2.ModelNodeBuilder] of the list screens (tickets, contacts): each watched
 * property of a new state goes to its block the first time and then whenever it changed.
 */
class ModelStateHandler(role: Int) : app.storage2.ModelNodeBuilder(role) {
    /** [property] is a property reference of the state; [onChange] gets its value. */
    fun <T> onChange(property: Any, onChange: (T) -> Unit) {
        bind(property, onChange)
    }

    fun watch(): ModelWatcher = ModelWatcher(build())
}
