/*
 * Looks through the controller's pages for the first SignDocument whose id equals the tapped
 * item's documentId, then posts a navigation side effect to its details. When there is no
 * controller or no match, nothing happens.
 */
package app.signing2

import app.context.StateResolver
import documents.DocumentItem
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import app.mvi.postSideEffect

internal class OpenDocumentAction(
    private val viewModel: DocumentGroupViewModel,
    private val params: DocumentItem,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(stateResolver: StateResolver) {
        viewModel.pagingState?.pages?.filterIsInstance<SignDocument>()?.firstOrNull {
            it.id == params.documentId
        }?.let { document ->
            stateResolver.postSideEffect(NavigatedToDocumentDetails(document))
        }
    }
}
