package lazies

import androidx.lifecycle.ViewModel
import app.context.StateResolver
import org.orbitmvi.orbit.Container

/**
 * The view models' state container under the name that some of them call it by
 * ([statefactory.Lazies.createStateFlow] does the work).
 */
object Lazies {
    @JvmStatic
    fun stateIn(
        viewModel: ViewModel,
        initialState: Any,
        onCreate: (suspend (StateResolver) -> Unit)?,
        defaultsMask: Int,
    ): Container<Any, Any> = statefactory.Lazies.createStateFlow(viewModel, initialState, onCreate, defaultsMask)
}
