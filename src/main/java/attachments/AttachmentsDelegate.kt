package attachments

import android.text.format.Formatter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.chat.AttachmentItem
import app.chat.attachment.AttachmentFileState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.R
import ru.selvotec.core_utils.resolve

/**
 * A file of the ticket form or chat: its name, and its size or, for a file over the limit or not
 * sent, the error in the row's subtitle colour; on the form, its cross removes it.
 */
fun attachmentsDelegate(onRemoveClick: ((AttachmentItem) -> Unit)? = null): AdapterDelegate<List<Any>> =
    adapterDelegate<AttachmentItem, Any>(R.layout.item_ticket_creation_attachment) {
        val name = findViewById<TextView>(R.id.tv_ticket_creation_attachment_name)
        val size = findViewById<TextView>(R.id.tv_ticket_creation_attachment_size)
        with(findViewById<android.view.View>(R.id.iv_ticket_creation_attachment_remove)) {
            isVisible = onRemoveClick != null
            setOnClickListener { onRemoveClick?.invoke(item) }
        }
        bind {
            name.text = item.title
            val status = item.status
            size.text = if (status is AttachmentFileState) context.resolve(status.name) else Formatter.formatShortFileSize(context, item.fileSize)
            size.setTextColor(ContextCompat.getColor(context, item.subtitleTextColor))
        }
    }
