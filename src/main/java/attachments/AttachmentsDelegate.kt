package attachments

import android.text.format.Formatter
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.R
import ticket.creation.SelectedAttachment

/** An attached file of the ticket creation form: its name and size; its cross removes it. */
fun attachmentsDelegate(onRemoveClick: (SelectedAttachment) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegate<SelectedAttachment, Any>(R.layout.item_ticket_creation_attachment) {
        val name = findViewById<TextView>(R.id.tv_ticket_creation_attachment_name)
        val size = findViewById<TextView>(R.id.tv_ticket_creation_attachment_size)
        findViewById<android.view.View>(R.id.iv_ticket_creation_attachment_remove).setOnClickListener { onRemoveClick(item) }
        bind {
            name.text = item.fileName
            size.text = Formatter.formatShortFileSize(context, item.fileSize)
        }
    }
