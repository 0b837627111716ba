/*
 * Hides the progress indicator, reports act syncing as off, then reloads the acts list through
 * ResultHandler.
 */
package acts

import app.context.StateResolver
import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester

class ActSyncDisabled(private val viewModel: ActsViewModel) {
    suspend operator fun invoke(resolver: StateResolver) {
        resolver.sendEvent(HideIndicator)

        PendingDocumentCountSyncRequester.sync(PendingDocumentCountSyncRequester.DocumentType.ACT, false)
        // force = true applies to collectFromSource, while forceRefresh = false makes
        // ResultHandler mark a further page as loading rather than restart the list.
        viewModel.collectFromSource(force = true) { ResultHandler(viewModel, forceRefresh = false)(this) }
    }
}
