/*
 * Sets the given loading state (LOADING or REFRESHING, depending on the caller) and asks the
 * controller for its next page. It then publishes the pages with the loading flag off and applies
 * DocumentsViewBinder. With no controller, the fetch is skipped but the empty pages are still
 * published.
 */
package app.signing2

import app.context.StateResolver
import app.mvi.reduce
import app.applications3.LoadingStateReducer
import app.company.model.ViewModelHolder
import ru.selvotec.core.presentation.model.LoadingState

internal class LoadPagesAction(
    private val viewModel: DocumentGroupViewModel,
    private val loadingState: LoadingState,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(stateResolver: StateResolver) {
        stateResolver.reduce(LoadingStateReducer(loadingState, 3))
        viewModel.pagingState?.loadNextPage(ViewModelHolder(viewModel))
        viewModel.loadPage(stateResolver, false)
        stateResolver.reduce(DocumentsViewBinder.INSTANCE)
    }
}
