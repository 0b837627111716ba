/*
 * Starts a load of the requisites without forcing a refresh, but only when no full-screen load is
 * running.
 */
package requisites2

import app.context.StateResolver
import ru.selvotec.core.presentation.model.LoadingState

/**
 * Loads requisites unless a load is already running
 */
internal class LoadRequisitesIfIdle(private val viewModel: RequisitesViewModel) :
    suspend (StateResolver) -> Unit {

    override suspend fun invoke(intent: StateResolver) {
        // REFRESHING does not block the load: only LOADING skips the call.
        if ((intent.resolve() as RequisitesState).loadingState != LoadingState.LOADING) {
            loadRequisites(viewModel, intent, forceRefresh = false)
        }
    }
}
