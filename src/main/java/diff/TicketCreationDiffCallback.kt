package diff

import androidx.recyclerview.widget.DiffUtil
import ticket.creation.SelectedAttachment

/**
 * Compares the rows of the ticket creation form: an attached file is the same row as long as its
 * id is; every other row is one of a kind.
 */
object TicketCreationDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is SelectedAttachment && newItem is SelectedAttachment) oldItem.fileId == newItem.fileId
        else oldItem::class == newItem::class

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
