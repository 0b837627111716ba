package rendering

import adapter.diff.ModelNode
import kotlin.reflect.KProperty1

/**
 * Builds the [ModelNode] that renders a screen's state (role 6, as [app.storage2.ModelNodeBuilder]):
 * each bound property of a new state goes to its renderer the first time and then whenever it
 * changed.
 */
open class StateRendererBuilder(role: Int) : app.storage2.ModelNodeBuilder(role) {

    /** Renders [property] of each new state with [renderer]. */
    fun <S, T> bind(property: KProperty1<S, T>, renderer: (T) -> Unit): StateRendererBuilder {
        bind(property as Any, renderer as Any)
        return this
    }
}
