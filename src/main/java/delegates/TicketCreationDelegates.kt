package delegates

import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.R
import ru.selvotec.core_utils.resolve
import ticket.items.TicketDetailsState
import ticket.items.TicketMessageState
import ticket.items.TicketSeparatorState
import ticket.items.TicketTopicState

// The rows of the ticket creation form (app.hilt.TicketCreationStateCollector builds them). Click
// listeners are set once per view holder, in the delegate's block, so rebinding never stacks them.

/** The topic row: the chosen topic (its label shown once one is chosen), or the generic title; a click opens the topics. */
fun topicSelectionDelegate(onClick: () -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegate<TicketTopicState, Any>(R.layout.item_ticket_creation_topic_selection) {
        val title = findViewById<TextView>(R.id.tv_creation_topic_selection_title)
        val value = findViewById<TextView>(R.id.tv_creation_topic_selection_value)
        title.setText(R.string.ticket_creation_topic_title)
        itemView.setOnClickListener { onClick() }
        bind {
            title.isVisible = item.visible
            value.text = item.title?.let { context.resolve(it) }
        }
    }

/** The message field, which keeps its own text; each edit goes to [onChanged]. */
fun messageInputDelegate(onChanged: (String) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegate<TicketMessageState, Any>(R.layout.item_text_input) {
        val input = findViewById<EditText>(R.id.et_text_input)
        input.setHint(R.string.ticket_creation_message_input_hint)
        input.addTextChangedListener { onChanged(it?.toString().orEmpty()) }
    }

/** The files' size limit, in its colour (a hint, or an error once the files exceed it). */
fun sizeInfoDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegate<TicketDetailsState, Any>(R.layout.item_attachments_size_info) {
        val text = itemView as TextView
        bind {
            text.text = context.resolve(item.title)
            text.setTextColor(ContextCompat.getColor(context, item.color))
        }
    }

/** The line under the message: the button that attaches a file. */
fun attachFileDelegate(onClick: () -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegate<TicketSeparatorState, Any>(R.layout.item_ticket_creation_attach_file) {
        (itemView as TextView).setText(R.string.ticket_creation_attach_file_button_title)
        itemView.setOnClickListener { onClick() }
    }
