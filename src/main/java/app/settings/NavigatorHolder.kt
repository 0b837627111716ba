package app.settings

import kotlinx.coroutines.flow.StateFlow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost

/**
 * A view model that keeps its state container as its navigator; so it is the container's host, as
 * intents and observers take it.
 */
interface NavigatorHolder : ContainerHost<Any, Any> {
    val navigator: StateFlow<*>

    @Suppress("UNCHECKED_CAST")
    override val container: Container<Any, Any> get() = navigator as Container<Any, Any>
}
