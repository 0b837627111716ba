package diff

import androidx.recyclerview.widget.DiffUtil
import app.chat.AttachmentItem

/**
 * Compares the rows of the ticket creation form: an attached file is the same row as long as its
 * id is; every other row is one of a kind.
 */
object TicketCreationDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is AttachmentItem && newItem is AttachmentItem) oldItem.id == newItem.id
        else oldItem::class == newItem::class

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
