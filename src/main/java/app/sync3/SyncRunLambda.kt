/*
 * Wraps the subtitle load so SyncAllLambda can run it as a parallel task.
 */
package app.sync3

import app.context.StateResolver

class SyncRunLambda(
    private val viewModel: ReplenishmentViewModel,
    private val resolver: StateResolver
) {
    suspend fun run() {
        viewModel.loadSubtitle(resolver)
    }
}
