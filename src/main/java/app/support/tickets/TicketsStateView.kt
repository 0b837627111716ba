package app.support.tickets

import app.context3.ItemMatcher
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ticketsui.TicketsViewBinderHolder

// What the tickets list shows of its state (TicketsFragment binds these).

/** The list's rows ([TicketsViewBinderHolder]). */
val TicketsState.items: List<ItemMatcher> get() = TicketsViewBinderHolder().rows(this)

/** The pull-to-refresh circle turns while the list loads. */
val TicketsState.isRefreshing: Boolean get() = loadInfo.isLoading

/** A new ticket may be written only while none of the user's tickets is open or waiting. */
val TicketsState.isCreationAvailable: Boolean
    get() = tickets.orEmpty().none { (it as TicketModel).status == TicketStatus.OPEN || (it as TicketModel).status == TicketStatus.WAITING }

/** The list loaded and holds no ticket. */
val TicketsState.isEmpty: Boolean get() = tickets?.isEmpty() == true
