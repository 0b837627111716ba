/*
 * Fetches the group's controller, then starts a separate intent that loads pages with LOADING.
 * That intent runs even if the fetch failed, in which case it uses any earlier controller.
 */
package app.signing2

import app.context.StateResolver
import app.mvi.intent
import ru.selvotec.core.presentation.model.LoadingState

internal class StartLoadingAction(private val viewModel: DocumentGroupViewModel) :
    suspend (StateResolver) -> Unit {
    override suspend fun invoke(state: StateResolver) {
        viewModel.loadDocumentGroup()
        viewModel.intent(
            true,
            LoadPagesAction(
                viewModel,
                LoadingState.LOADING,
            ),
        )
    }
}
