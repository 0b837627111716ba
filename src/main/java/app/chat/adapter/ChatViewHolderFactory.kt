package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapters.bindings.TicketTextBinding
import app.ui.binding.ViewOnlyBinding
import chat.IncomingMessageItemBinding
import chat.OutgoingMessageItemBinding
import ru.selvotec.R

/** The view bindings of the ticket chat's rows, each made with the list's inflater in its parent. */
object ChatViewHolderFactory {
    /** The day above the messages of that day. */
    @JvmField
    val dateTimeFactory: (LayoutInflater, ViewGroup) -> ViewBinding = { inflater, parent -> TicketTextBinding.inflate(inflater, parent) }

    /** A message that the user wrote, at the end of the row. */
    @JvmField
    val userMessageFactory: (LayoutInflater, ViewGroup) -> ViewBinding = { inflater, parent -> OutgoingMessageItemBinding.inflate(inflater, parent) }

    /** A message of the support desk's staff, at the start of the row. */
    @JvmField
    val companionMessageFactory: (LayoutInflater, ViewGroup) -> ViewBinding = { inflater, parent -> IncomingMessageItemBinding.inflate(inflater, parent) }

    /** A message with its attached files. */
    @JvmField
    val messageFactory: (LayoutInflater, ViewGroup) -> ViewBinding = { inflater, parent -> IncomingMessageItemBinding.inflate(inflater, parent) }

    /** The mark above the messages that the user has not read yet. */
    @JvmField
    val unreadFactory: (LayoutInflater, ViewGroup) -> ViewBinding = { inflater, parent ->
        ViewOnlyBinding(inflater.inflate(R.layout.item_chat_unread, parent, false))
    }
}
