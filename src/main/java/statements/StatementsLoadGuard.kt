/*
 * Skips the count load when PendingStore.pending is empty, and otherwise runs loadStatementsCounts
 * on the IO dispatcher, suspending until it finishes.
 */
package statements

import app.context.StateResolver
import kotlinx.coroutines.Dispatchers
import app.store.PendingStore
import kotlinx.coroutines.withContext

/**
 * Runs [loadStatementsCounts] on [Dispatchers.IO] unless nothing is pending.
 */
suspend fun loadStatementsGuard(state: StateResolver, pending: StatementsViewModel) {
    if (PendingStore.pending.value.isEmpty()) return
    withContext(Dispatchers.IO) {
        loadStatementsCounts(state, pending)
    }
}
