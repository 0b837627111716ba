/*
 * Runs one full replenishment sync in a fixed order: an effect, the beforeSync reduction, three
 * loads in parallel in viewModelScope, a fallback intent when data is still missing, then the
 * afterSync reduction.
 */
package app.sync3

import androidx.lifecycle.viewModelScope
import app.context.StateResolver
import app.data.DataRepositoryImpl
import app.orbit.intent
import app.orbit.reduce
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SyncAllLambda(
    private val viewModel: ReplenishmentViewModel
) {
    suspend fun run(resolver: StateResolver) {
        viewModel.runEffect(resolver)
        resolver.reduce(ReplenishmentReducers.beforeSync)
        // All three loads start together; awaitAll rethrows the first failure, which skips the
        // missing-data check and afterSync.
        listOf(
            viewModel.viewModelScope.async { viewModel.reloadSources(resolver) },
            viewModel.viewModelScope.async { viewModel.refreshAmount(resolver) },
            viewModel.viewModelScope.async { SyncRunLambda(viewModel, resolver).run() },
        ).awaitAll()
        // Fires when sources are null, or when both payments and the repository's current state
        // are null.
        if (viewModel.sources == null ||
            (viewModel.payments == null &&
                (viewModel.dependencies.dataRepository as DataRepositoryImpl).state.current == null)
        ) {
            viewModel.intent(true, ReplenishmentIntentLambda(2, null))
        }
        resolver.reduce(ReplenishmentReducers.afterSync)
    }
}
