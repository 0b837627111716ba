package delegates

import android.text.format.Formatter
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.R
import ticketcreation.AttachFileItem
import ticketcreation.MessageInputItem
import ticketcreation.SizeInfoItem
import ticketcreation.TopicSelectionItem

// The rows of the ticket creation form. Click listeners are set once per view holder, in the
// delegate's block, so rebinding never stacks them.

/** The topic row: the chosen topic, or a hint to choose one; a click opens the topics. */
fun topicSelectionDelegate(onClick: () -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegate<TopicSelectionItem, Any>(R.layout.item_ticket_creation_topic_selection) {
        val title = findViewById<TextView>(R.id.tv_creation_topic_selection_title)
        val value = findViewById<TextView>(R.id.tv_creation_topic_selection_value)
        title.setText(R.string.ticket_creation_topic_title)
        value.setHint(R.string.ticket_creation_topic_hint)
        itemView.setOnClickListener { onClick() }
        bind { value.text = item.topicName }
    }

/** The message field; each edit goes to [onChanged]. */
fun messageInputDelegate(onChanged: (String) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegate<MessageInputItem, Any>(R.layout.item_text_input) {
        val input = findViewById<EditText>(R.id.et_text_input)
        input.setHint(R.string.ticket_creation_message_input_hint)
        input.addTextChangedListener { onChanged(it?.toString().orEmpty()) }
        bind {
            // Writing the text that the field already holds would move the cursor and echo it back.
            if (input.text.toString() != item.message) {
                input.setText(item.message)
            }
        }
    }

/** The total size of the attached files. */
fun sizeInfoDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegate<SizeInfoItem, Any>(R.layout.item_attachments_size_info) {
        val text = itemView as TextView
        bind { text.text = getString(R.string.ticket_creation_attachments_size, Formatter.formatShortFileSize(context, item.totalSize)) }
    }

/** The button that attaches a file. */
fun attachFileDelegate(onClick: () -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegate<AttachFileItem, Any>(R.layout.item_ticket_creation_attach_file) {
        (itemView as TextView).setText(R.string.ticket_creation_attach_file_button_title)
        itemView.setOnClickListener { onClick() }
    }
