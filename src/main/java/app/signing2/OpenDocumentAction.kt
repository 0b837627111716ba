package app.signing2

import app.context.StateResolver
import documents.DocumentItem
import app.mvi.postSideEffect

internal class OpenDocumentAction(
    private val viewModel: DocumentGroupViewModel,
    private val params: DocumentItem,
) : suspend (StateResolver<DocumentsState, SideEffect>) -> Unit {
    override suspend fun invoke(stateResolver: StateResolver<DocumentsState, SideEffect>) {
        // Only documents already in the loaded pages can be opened; an unknown id or a null
        // pagingState posts nothing.
        viewModel.pagingState?.pages?.firstOrNull {
            it.id == params.documentId
        }?.let { document ->
            stateResolver.postSideEffect(NavigatedToDocumentDetails(document))
        }
    }
}
