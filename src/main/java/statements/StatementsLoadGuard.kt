package statements

import app.context.StateResolver
import app.coroutines2.DispatcherHolder
import app.store.PendingStore
import kotlinx.coroutines.withContext

/**
 * Runs [loadStatementsCounts] on [DispatcherHolder.io] unless nothing is pending.
 */
suspend fun loadStatementsGuard(state: StateResolver, pending: StatementsViewModel) {
    // An empty pending store skips both the IO switch and every reduction.
    if (PendingStore.pending.value.isEmpty()) return
    withContext(DispatcherHolder.io) {
        loadStatementsCounts(state, pending)
    }
}
