/*
 * Fills one list row's view from its item each time it is called as a function of the payload
 * list: the branch chosen by caseIndex casts host.binding and host.state() to the pair of types
 * that branch expects, then writes text, visibility, height or checked state. Nothing is stored
 * between calls, so the host must already hold the row's binding and current item when invoke
 * runs.
 */
package app.adapters

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import java.time.LocalDate
import ru.selvotec.R
import ru.selvotec.core.ext.HumanReadableDateType
import app.util2.formatDate
import app.ui.binding.TitleBinding
import app.ui.binding.ViewOnlyBinding
import app.ui.binding.TextPairBinding
import app.ui.binding.TextHintItemBinding
import app.ui.binding.SingleTextBinding
import app.ui.binding.TwoTextBinding
import ru.selvotec.core_utils.resolve
import app.ui.delegates2.AdapterBindingScope
import app.adapters.bindings.TicketTextBinding
import app.chat.ChatMessageDateItem
import ui.items.CaptionItem
import ui.items.DateItem
import ui.items.SeparatorItem
import ui.items.TextGroupItem
import ui.items.TitleItem
import ui.items.TextHintItem
import ui.binding3.ChipPairBinding
import app.chip.ChipState
import ui.button.MaterialButtonView
import ru.selvotec.core_editorjs.data.EditorJsLinkButtonBlockData
import work.upstarts.editorjskit.models.EJCustomBlock

/**
 * Binds the current item of [host] to its view binding; [caseIndex] selects which item type is
 * bound: 4 the day above a ticket chat's messages; 11 to 16 the caption, date, separator, text
 * group, text hint and title rows of the shared list delegates; 17 a link button block (the
 * competition screens' link buttons); 29 a chip (the orders schedule's professions). The other
 * roles of this class
 * stand in [ExternalStateBinder].
 */
class StateBinder(
    val host: AdapterBindingScope,
    val caseIndex: Int,
) : (List<Any?>) -> Unit {

    /**
     * Payloads are never read, so a partial update rebinds the whole row exactly like a full bind.
     */
    override fun invoke(payloads: List<Any?>) {
        // A caseIndex paired with another binding or item type fails with ClassCastException at
        // the cast; an index with no branch throws IllegalArgumentException.
        when (caseIndex) {
            4 -> {
                val binding = host.binding as TicketTextBinding
                binding.textView.text = host.context.resolve((host.state() as ChatMessageDateItem).title)
            }

            11 -> {
                val context = host.context
                val binding = host.binding as TitleBinding
                binding.rootView.text = context.resolve((host.state() as CaptionItem).text)
            }

            12 -> {
                val binding = host.binding as TwoTextBinding
                val date = (host.state() as DateItem).date
                val context = host.context
                val humanReadableType = HumanReadableDateType.FULL_MONTH

                // The system clock and default zone are read at bind time, so labels stay as bound
                // until the row is bound again, even after midnight.
                val today = LocalDate.now()
                val yesterday = today.minusDays(1)
                val tomorrow = today.plusDays(1)

                // Branches are checked in order, so a date one day before today shows the
                // yesterday string and never reaches the formatter.
                binding.rootView.text = when {
                    date == today -> context.getString(R.string.today)
                    date == yesterday -> context.getString(R.string.yesterday)
                    date == tomorrow -> context.getString(R.string.tomorrow)
                    else -> {
                        // Only the year is compared, so a date late in the previous year, seen a
                        // few weeks later in January, is still formatted with its year.
                        val dateConverter = if (today.year == date.year) {
                            humanReadableType.dayMonthConversion
                        } else {
                            humanReadableType.dayMonthYearConversion
                        }
                        date.formatDate(dateConverter)
                    }
                }
            }

            13 -> {
                val binding = host.binding as ViewOnlyBinding
                // The item's height replaces the root's layout height, and reassigning the params
                // asks for a new layout.
                binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = (host.state() as SeparatorItem).height
                }
            }

            14 -> {
                val context = host.context
                val title = context.resolve((host.state() as TextGroupItem).title)
                val textPairBinding = host.binding as TextPairBinding
                textPairBinding.hintText.text = title
                // An empty resolved title sets the hint to GONE, so it takes no space instead of
                // leaving a blank line.
                textPairBinding.hintText.isVisible = title.isNotEmpty()
            }

            15 -> {
                val context = host.context
                val textHintItemBinding = host.binding as TextHintItemBinding
                val textHintItem = host.state() as TextHintItem
                textHintItemBinding.rootView.text = context.resolve(textHintItem.title)
            }

            16 -> {
                val context = host.context
                val binding = host.binding as SingleTextBinding
                binding.rootView.text = context.resolve((host.state() as TitleItem).text)
            }

            17 -> {
                val button = (host.binding as MaterialButtonView).button
                val state = host.state() as EJCustomBlock
                // Only the text of the link button block is shown here, and any other data type in
                // the block fails at this cast.
                val data = state.data as EditorJsLinkButtonBlockData
                button.text = data.text
            }

            29 -> {
                val binding = host.binding as ChipPairBinding
                // Only the second chip is bound; the first keeps whatever it held before.
                binding.secondChip.apply {
                    text = (host.state() as ChipState).text
                    // Checkable is set before checked because a Material chip ignores setChecked
                    // while it is not checkable.
                    isCheckable = true
                    isChecked = (host.state() as ChipState).checked
                }
            }
            else -> throw IllegalArgumentException("No role of kind $caseIndex")
        }
    }
}
