/*
 * Loads one more page only when a controller exists and is not LOADED, EMPTY or PAGE_LOADING,
 * which keeps a second request from overlapping a running one. The pages are published with the
 * loading flag on, then the next page is fetched, then they are published again with the flag off.
 */
package app.signing2

import app.context.StateResolver
import app.company.model.ViewModelHolder
import ru.selvotec.core_paging.PagingLoadingState

internal class LoadNextPageAction(
    private val viewModel: DocumentGroupViewModel,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(stateResolver: StateResolver) {
        val pagingState = viewModel.pagingState ?: return
        // Nothing left to load, or a page is already being loaded
        when (pagingState.loadingState) {
            PagingLoadingState.LOADED -> return
            PagingLoadingState.EMPTY -> return
            PagingLoadingState.PAGE_LOADING -> return
            else -> Unit
        }
        viewModel.loadPage(stateResolver, true)
        viewModel.pagingState?.loadNextPage(ViewModelHolder(viewModel))
        viewModel.loadPage(stateResolver, false)
    }
}
