package app.support.tickets

import app.context.StateResolver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * The tickets list's polling, which [StartPollingAction] starts as an intent when the list's
 * container is made: every [PERIOD_MS] the page of the list in view is fetched again
 * ([TicketsViewModel.pollTickets]), until the view model is cleared as the list closes.
 */
class PollingLoop(
    private val viewModel: TicketsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        while (true) {
            delay(PERIOD_MS)
            viewModel.pollTickets(resolver)
        }
    }

    companion object {
        /** The period of the support screens' refreshing (a ticket's chat refreshes its messages as often). */
        const val PERIOD_MS = 10_000L
    }
}
