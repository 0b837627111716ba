package statefactory

import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Orbit's `ViewModel.container` under the name that the view models call it by: the screen's state
 * container, a StateFlow of its state, which runs [onCreate] when first used. [defaultsMask] marks
 * the arguments that the caller left at their defaults (the container's settings).
 */
object Lazies {
    @JvmStatic
    fun createStateFlow(
        viewModel: ViewModel,
        initialState: Any,
        onCreate: (suspend SimpleSyntax<Any, Any>.() -> Unit)?,
        defaultsMask: Int,
    ): Container<Any, Any> = viewModel.container(initialState, onCreate)
}
