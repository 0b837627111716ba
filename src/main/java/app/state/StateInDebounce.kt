package app.state

import androidx.lifecycle.ViewModel
import app.context.StateResolver
import statefactory.Lazies
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model's state container under the name that the schedule's view model calls it by (see
 * [Lazies.createStateFlow]): it starts from [initialState] and runs [onCreate] when first used.
 */
fun ViewModel.stateInDebounce(
    initialState: Any,
    onCreate: (suspend (StateResolver) -> Unit)? = null,
): StateFlow<*> = Lazies.createStateFlow(this, initialState, onCreate, 2) as StateFlow<*>
