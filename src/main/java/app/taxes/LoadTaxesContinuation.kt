package app.taxes

import app.context.StateResolver
import kotlin.coroutines.Continuation

/**
 * The taxes list's next page, which the list's pagination listener starts as it nears the end: it
 * loads only when no page is loading and the server has more pages.
 */
class LoadTaxesContinuation(
    private val viewModel: TaxesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        if (!viewModel.isLoading && viewModel.currentPage < viewModel.lastPage) {
            viewModel.loadPage(resolver, viewModel.currentPage + 1)
        }
    }
}
