package viewmodel

import ticket.creation.TicketEvent

/** Requests of the ticket creation form to its screen, besides its navigations. */
sealed interface TicketCreationEffect : TicketEvent {
    /** Pick a file to attach. */
    data object OpenFilePicker : TicketCreationEffect

    /** Choose the ticket's topic on the topics screen. */
    data object OpenTopics : TicketCreationEffect
}
