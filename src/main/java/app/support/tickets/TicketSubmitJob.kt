/*
 * Runs one reduce on the tickets state with a TicketStateUpdate that wraps a second update sharing
 * a boolean flag. It then posts a TicketClosedEvent for the ticket only if that flag came back
 * set.
 */
package app.support.tickets

import app.functions.TicketStateUpdate
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

class TicketSubmitJob(
    private val viewModel: TicketsViewModel,
    private val ticket: TicketModel
) : suspend (SimpleSyntax<TicketsState, Any>) -> Unit {

    override suspend fun invoke(stateResolver: SimpleSyntax<TicketsState, Any>) {
        // Set by the inner update when the ticket has to be closed
        val shouldCloseTicket = Ref.BooleanRef()
        val markClosed = TicketStateUpdate(shouldCloseTicket, 18, ticket)

        stateResolver.reduce(TicketStateUpdate(ticket, 19, markClosed))

        // The flag is read after reduce returns, so the event is posted after the state change.
        if (shouldCloseTicket.element) {
            stateResolver.postSideEffect(TicketClosedEvent(ticket.id))
        }
    }
}
