package app.support.tickets

import app.context.StateResolver
import kotlin.coroutines.Continuation

/**
 * The tickets list's next page, which the list's pagination listener starts as it nears the end
 * ([TicketsViewModel.loadNextPage] loads it while more tickets are left and no page loads).
 */
class LoadTicketsContinuation(
    private val viewModel: TicketsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        viewModel.loadNextPage()
    }
}
