package statefactory

import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.Container
import app.context.StateResolver
import containers.ContainerContext
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Orbit's `ViewModel.container` under the name that the view models call it by: the screen's state
 * container, a StateFlow of its state, which runs [onCreate] when first used, with the container's
 * state, side effects and reducer. [defaultsMask] marks the arguments that the caller left at
 * their defaults (the container's settings).
 */
object Lazies {
    @JvmStatic
    fun createStateFlow(
        viewModel: ViewModel,
        initialState: Any,
        onCreate: (suspend (StateResolver) -> Unit)?,
        defaultsMask: Int,
    ): Container<Any, Any> = viewModel.container(initialState, onCreate?.let { block ->
        // The view models' start blocks read the container through a StateResolver, as intents do.
        {
            val syntax = this
            block(StateResolver(ContainerContext({ syntax.state }, { syntax.postSideEffect(it!!) },
                { reducer -> syntax.reduce { reducer(state)!! } })))
        }
    })
}
