package viewmodel

import ticketcreation.ItemAdapter

/** The state of the ticket creation form: topic, message, attached files and whether it is being sent. */
typealias TicketCreationState = ticket.creation.TicketCreationState

/** The rows of the form's list (see [ItemAdapter.items]). */
val TicketCreationState.items: List<Any>
    get() = ItemAdapter().items(this)

/** Whether the ticket is being sent. */
val TicketCreationState.isLoading: Boolean
    get() = isSending

/** Whether the ticket can be sent: a topic is chosen, the message is not blank and no send is running. */
val TicketCreationState.isCreationAvailable: Boolean
    get() = topic != null && message.isNotBlank() && !isSending
