package app.sorting

import menu.MenuDto
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

/**
 * One comparator in several roles, chosen by [kind] as its callers construct it. 23: the items of
 * the company's menu, the home item first; a stable sort keeps the others in the server's order.
 * 21: the support tickets, the newest first.
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        21 -> compareValues((b as TicketModel).creationDateTime, (a as TicketModel).creationDateTime)
        23 -> compareValues(!(a as MenuDto).isHome, !(b as MenuDto).isHome)
        else -> throw IllegalArgumentException("SortComparator has no role $kind")
    }
}
