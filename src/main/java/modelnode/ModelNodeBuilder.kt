package modelnode

import kotlin.reflect.KProperty1

/**
 * Builds the [adapter.diff.ModelNode] that renders a state of type [S] (role 6, as
 * [app.storage2.ModelNodeBuilder]): each watched property goes to its block the first time and
 * then whenever it changed.
 */
class ModelNodeBuilder<S> : app.storage2.ModelNodeBuilder(6) {
    /** Runs [block] with [property] of each new state. */
    fun <T> on(property: KProperty1<S, T>, block: (T) -> Unit) {
        bind(property, block)
    }

    /** Runs [block] with the value that [selector] reads from each new state. */
    fun <T> add(selector: (S) -> T, block: (T) -> Unit) {
        bind(selector, block)
    }
}
