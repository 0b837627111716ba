package ticket.items

import ru.selvotec.core_utils.StringResource

// The rows of the ticket creation form, as app.hilt.TicketCreationStateCollector builds them.

/** The topic row: the chosen topic's name (or the generic title), and whether a topic is chosen. */
data class TicketTopicState(val title: StringResource?, val visible: Boolean)

/** The message field; the field itself keeps the text being written. */
data class TicketMessageState(val text: String = "")

/** The line under the message, where files are attached. */
object TicketSeparatorState

/** The files' size limit: its text and colour (a hint, or an error once the files exceed it). */
data class TicketDetailsState(val title: StringResource, val color: Int)
