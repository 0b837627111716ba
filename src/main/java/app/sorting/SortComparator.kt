package app.sorting

import menu.MenuDto
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

/**
 * One comparator in several roles, chosen by [kind] as its callers construct it. 23: the items of
 * the company's menu, the home item first; a stable sort keeps the others in the server's order.
 * 20: a ticket's messages, loaded and being sent, the oldest first. 21: the support tickets, the newest first.
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        20 -> compareValues(messageTime(a), messageTime(b))
        21 -> compareValues((b as TicketModel).creationDateTime, (a as TicketModel).creationDateTime)
        23 -> compareValues(!(a as MenuDto).isHome, !(b as MenuDto).isHome)
        else -> throw IllegalArgumentException("SortComparator has no role $kind")
    }
}

/** When a ticket's message was written: a loaded one's creation time, or the time one being sent was written. */
private fun messageTime(message: Any?) =
    if (message is model.TicketMessageModel) message.creationDateTime else (message as app.ticket.details.SendingMessage).dateTime
