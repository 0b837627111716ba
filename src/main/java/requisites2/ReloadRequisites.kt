/*
 * Wraps a load between two state updates: the given loading state is shown first, then LOADED is
 * set once loadRequisites returns, including after a failure.
 */
package requisites2

import app.context.SimpleContext
import app.context.StateResolver
import app.payment3.reduceState
import ru.selvotec.core.presentation.model.LoadingState

internal class ReloadRequisites(
    private val viewModel: RequisitesViewModel,
    private val loadingState: LoadingState,
) : suspend (StateResolver) -> Unit {

    override suspend fun invoke(intent: StateResolver) {
        intent.reduceState { context: SimpleContext<*> -> RequisitesState.copy(context.state as RequisitesState, null, loadingState, false, false, 13) }
        // Only REFRESHING forces a refresh; LOADING, as on create, does not.
        loadRequisites(viewModel, intent, forceRefresh = loadingState == LoadingState.REFRESHING)
        intent.reduceState { context: SimpleContext<*> -> RequisitesState.copy(context.state as RequisitesState, null, LoadingState.LOADED, false, false, 13) }
    }
}
