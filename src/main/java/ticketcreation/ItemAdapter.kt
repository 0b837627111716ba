package ticketcreation

import app.payment3.CoroutineFlowUtils
import ticket.creation.SelectedAttachment
import ticket.creation.TicketCreationState

/** Adapts the ticket creation form's state to the rows of its list, and spaces the rows. */
class ItemAdapter {

    /**
     * The topic, the message, then, when files are attached, their total size and each file; the
     * attach button comes last.
     */
    fun items(state: TicketCreationState): List<Any> = buildList {
        add(TopicSelectionItem(state.topic?.name))
        add(MessageInputItem(state.message))
        @Suppress("UNCHECKED_CAST")
        val attachments = state.attachments as List<SelectedAttachment>
        if (attachments.isNotEmpty()) {
            add(SizeInfoItem(attachments.sumOf { it.fileSize }))
            addAll(attachments)
        }
        add(AttachFileItem)
    }

    /** The space under a row, in pixels: attached files sit closer together than the other rows. */
    fun bottomOffset(item: Any?): Int = CoroutineFlowUtils.dpToPx(if (item is SelectedAttachment) 8 else 16)
}
