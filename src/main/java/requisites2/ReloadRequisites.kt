package requisites2

import app.applications3.LoadingStartedReducer
import app.context.StateResolver
import app.payment3.reduceState
import ru.selvotec.core.presentation.model.LoadingState

internal class ReloadRequisites(
    private val viewModel: RequisitesViewModel,
    private val loadingState: LoadingState,
) : suspend (StateResolver) -> Unit {

    override suspend fun invoke(intent: StateResolver) {
        // Only REFRESHING forces a refresh; other states reuse whatever the task allows.
        intent.reduceState(LoadingStartedReducer(loadingState, 8))
        loadRequisites(viewModel, intent, forceRefresh = loadingState == LoadingState.REFRESHING)
        // Runs after failures too, because loadRequisites reports them as events and returns
        // normally.
        intent.reduceState(LoadedReducer)
    }
}
