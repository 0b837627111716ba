package viewmodel

import app.chat.ChatCompanionMessageItem
import app.chat.ChatMessageDateItem
import app.chat.ChatPlaceholderItem
import app.chat.ChatUserMessageItem
import loading.MessagesLoadingItem
import ru.selvotec.R
import ru.selvotec.core_utils.fromNullableString
import ru.sollazo.feature_technical_support.tickets.domain.model.MessageType
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The state of a ticket's chat: the ticket, its messages and the message being written. */
typealias TicketDetailsState = app.ticket.details.TicketDetailsState

private val dayFormat = DateTimeFormatter.ofPattern("d MMMM yyyy")
private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

/** The toolbar's title: the ticket's subject. */
val TicketDetailsState.title: String
    get() = ticket.subject

/** The toolbar's subtitle: the ticket's number. */
val TicketDetailsState.subtitle: String
    get() = ticket.number

/**
 * The chat's rows, oldest first: a progress row while messages load, then for each day its date
 * and its messages (the user's at the end of the row, the staff's at the start), with the unread
 * mark after the last message that the user has read when a staff message follows it.
 */
val TicketDetailsState.items: List<Any>
    get() {
        val zone = ZoneId.systemDefault()
        val rows = mutableListOf<Any>()
        if (areMessagesLoading) rows += MessagesLoadingItem
        var unreadMarked = lastReadMessageId == null
        var afterLastRead = false
        messages.sortedBy { it.creationDateTime }.groupBy { it.creationDateTime?.withZoneSameInstant(zone)?.toLocalDate() }
            .forEach { (day, dayMessages) ->
                rows += ChatMessageDateItem(day?.format(dayFormat).fromNullableString())
                for (message in dayMessages) {
                    val time = message.creationDateTime?.withZoneSameInstant(zone)?.format(timeFormat).orEmpty()
                    val text = message.content.orEmpty()
                    if (message.type == MessageType.REPLY_USER) {
                        rows += ChatUserMessageItem(message.id, text, time, R.drawable.ic_check_in_circle, false)
                    } else {
                        if (afterLastRead && !unreadMarked) {
                            rows += ChatPlaceholderItem.instance
                            unreadMarked = true
                        }
                        rows += ChatCompanionMessageItem(message.id, text, time)
                    }
                    if (message.id == lastReadMessageId) afterLastRead = true
                }
            }
        return rows
    }

/** Whether the ticket takes new messages: it is not closed. */
val TicketDetailsState.isInputEnabled: Boolean
    get() = ticket.status != TicketStatus.CLOSED

/** Whether files can be attached: the ticket takes new messages. */
val TicketDetailsState.isAttachVisible: Boolean
    get() = isInputEnabled

/** The text being written. */
val TicketDetailsState.messageText: String
    get() = newMessage.content

/** Whether the written text can be sent: it is not blank, the ticket is open and nothing is being sent. */
val TicketDetailsState.isSendEnabled: Boolean
    get() = isInputEnabled && newMessage.content.isNotBlank() && !isLoading
