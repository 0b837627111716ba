/*
 * Shows the progress indicator, reports act syncing as on, then reloads the acts list through
 * ResultHandler.
 */
package acts

import app.context.StateResolver
import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester

class ActSyncEnabled(private val viewModel: ActsViewModel) {
    suspend operator fun invoke(resolver: StateResolver) {
        resolver.sendEvent(ShowIndicator)

        PendingDocumentCountSyncRequester.sync(PendingDocumentCountSyncRequester.DocumentType.ACT, true)
        // As in the disabled case, forceRefresh = false makes ResultHandler request the page after
        // the stored one.
        viewModel.collectFromSource(force = true) { ResultHandler(viewModel, forceRefresh = false)(this) }
    }
}
