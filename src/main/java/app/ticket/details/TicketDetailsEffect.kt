package app.ticket.details

/** What the ticket details screen is told to do once (navigation, the file picker, scrolling). */
interface TicketDetailsEffect

/** The view model's name for [TicketDetailsEffect]. */
typealias TicketDetailsSideEffect = TicketDetailsEffect

/** The state of a message being written or sent. */
interface MessageState

/** Newer messages came: the list scrolls by [count] of them; [reachedMax] when more came than one page. */
data class ScrollToNewMessages(val count: Long, val reachedMax: Boolean) : TicketDetailsEffect

/** The attach button was clicked: the file picker opens. */
object FilePickerRequested : TicketDetailsEffect

/** A message that could not be sent: [text] says why. */
class ErrorMessageState(@JvmField val text: ru.selvotec.core_utils.StringResource) : MessageState

/** A message that was sent. */
object SentMessageState : MessageState

/** A message that is being sent and has no answer yet. */
object PendingMessageState : MessageState
