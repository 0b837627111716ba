package app.support.tickets

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * The tickets list's load that [RestartLoadingJob] launches in the view model's scope (the one that
 * the screen cancels when it stops): the first page, in the intent's [context].
 */
class ReloadTicketsJob(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: SimpleSyntax<TicketsState, Any>,
    private val viewModel: TicketsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchTickets(context)
    }
}
