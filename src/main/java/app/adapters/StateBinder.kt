package app.adapters

import ru.selvotec.core_utils.resolve
import app.ui.delegates2.AdapterBindingScope
import app.adapters.bindings.TicketTextBinding
import app.chat.ChatMessageDateItem

/**
 * Binds the current item of [host] to its view binding; [caseIndex] selects which item type is
 * bound: 4 the day above a ticket chat's messages. The other roles of this class stand,
 * unchanged, in [ExternalStateBinder].
 */
class StateBinder(
    val host: AdapterBindingScope,
    val caseIndex: Int,
) : (List<Any?>) -> Unit {

    /**
     * The payloads are never read, so every call rebinds all fields of the row. Each case casts
     * both host.binding and host.state() to one fixed pair of types, so a caseIndex that doesn't
     * match the row's binding and item throws ClassCastException.
     */
    override fun invoke(payloads: List<Any?>) {
        when (caseIndex) {
            4 -> {
                val binding = host.binding as TicketTextBinding
                binding.textView.text = host.context.resolve((host.state() as ChatMessageDateItem).title)
            }
        }
    }
}
