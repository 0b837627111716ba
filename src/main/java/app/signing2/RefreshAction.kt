/*
 * Fetches the group's controller again, which replaces pagingState only on success, then starts a
 * separate intent that loads pages with REFRESHING. That intent still runs after a failure, using
 * the old controller.
 */
package app.signing2

import app.context.StateResolver
import app.mvi.intent
import ru.selvotec.core.presentation.model.LoadingState

internal class RefreshAction(
    private val viewModel: DocumentGroupViewModel,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(stateResolver: StateResolver) {
        viewModel.loadDocumentGroup()
        viewModel.intent(
            true,
            LoadPagesAction(
                viewModel,
                LoadingState.REFRESHING,
            ),
        )
    }
}
