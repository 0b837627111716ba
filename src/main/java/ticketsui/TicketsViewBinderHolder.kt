package ticketsui

import app.context3.ItemMatcher
import app.support.tickets.TicketsState
import loading.MessagesLoadingItem
import ru.selvotec.R
import ru.selvotec.core.data.DateConversion
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.StringResourceKt
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ticket.TicketItem
import java.time.format.DateTimeFormatter

/** Makes the tickets list's rows of its state. */
class TicketsViewBinderHolder {
    /**
     * A row for each ticket, in the list's order: its subject, its number with its creation date, and
     * its status (open and waiting ones as open, green; closed ones blue); then a loading row while the
     * next page loads.
     */
    fun rows(state: TicketsState): List<ItemMatcher> {
        val formatter = DateTimeFormatter.ofPattern(DateConversion.DISPLAY_DATE.format)
        val rows: MutableList<ItemMatcher> = state.tickets.orEmpty().map {
            val ticket = it as TicketModel
            val open = ticket.status == TicketStatus.OPEN || ticket.status == TicketStatus.WAITING
            TicketItem(
                ticket.id,
                ticket.subject,
                StringResource.IntResource(listOf(ticket.number, ticket.creationDateTime.format(formatter)), R.string.ticket_subtitle),
                StringResourceKt.fromNullableInt(if (open) R.string.ticket_status_open else R.string.ticket_status_close),
                if (open) R.color.darkPastelGreen else R.color.trueBlue
            )
        }.toMutableList()
        if (state.isPageLoading) rows.add(MessagesLoadingItem)
        return rows
    }
}
