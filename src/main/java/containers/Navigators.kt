package containers

import androidx.lifecycle.ViewModel
import app.context.StateResolver
import org.orbitmvi.orbit.Container
import statefactory.Lazies

/** The view model's state container from [initialState]; [onCreate] runs once, when it is first observed. */
fun ViewModel.createNavigator(initialState: Any, onCreate: (suspend StateResolver.() -> Unit)? = null): Container<Any, Any> =
    Lazies.createStateFlow(this, initialState, onCreate?.let { block -> val start: suspend (StateResolver) -> Unit = { it.block() }; start }, 2)
