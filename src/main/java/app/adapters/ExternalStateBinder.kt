/*
 * Binds the current item of an adapter row into its view binding for many list screens, one
 * screen's row per caseIndex value. On each call the chosen branch casts host.binding and
 * host.state() to the types that branch expects. It then writes texts, colors, visibility and
 * icons into the views; a row whose binding or item has another type fails with
 * ClassCastException. Texts go through context.resolve or host.string, and colors through
 * host.color. A caseIndex with no branch, such as 4 or 11 to 17, leaves the views as they are.
 */
package app.adapters

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import java.time.LocalDate
import ru.selvotec.R
import ru.selvotec.core.ext.HumanReadableDateType
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core_editorjs.data.EditorJsLinkButtonBlockData
import ru.selvotec.core_utils.resolve
import ru.selvotec.feature_documents_api.domain.model.DocumentAgentItem
import ru.selvotec.feature_documents_api.domain.model.DocumentInfoRowItem
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.documents.domain.model.document.DocumentRejectedInfo
import work.upstarts.editorjskit.models.EJCustomBlock
import app.util.formatDate
import app.ui.ext.setIcon
import app.ui.binding.ItemIconBinding
import app.ui.binding.TitleBinding
import app.ui.binding.ViewOnlyBinding
import app.ui.binding.TextPairBinding
import app.ui.binding.TextHintItemBinding
import app.ui.binding.SingleTextBinding
import app.ui.binding.TwoTextBinding
import app.competition.list.ItemRowBinding
import contacts.binding.ContactItemBinding
import ui.button.MaterialButtonView
import app.ui.delegates2.AdapterBindingScope
import app.adapters.bindings.TicketTitleBinding
import app.adapters.bindings.AttachmentBinding
import app.adapters.bindings.TicketTextBinding
import app.adapters.bindings.FiltersSwitchBinding
import app.adapters.bindings.TicketInputBinding
import app.adapters.bindings.TicketDetailsBinding
import app.adapters.bindings.TopicSelectionBinding
import app.adapters.bindings.TicketNotificationBinding
import app.adapters.bindings.TopicBinding
import documents.viewholders.DocumentTitleViewHolder
import documents.viewholders.DocumentAgentViewHolder
import documents.viewholders.DocumentStatusViewHolder
import documents.viewholders.DocumentRejectedViewHolder
import documents.viewholders.DocumentDescriptionViewHolder
import documents.viewholders.SignKeyViewHolder
import app.chat.attachment.AttachmentNoneState
import app.chat.attachment.AttachmentErrorState
import app.chat.attachment.AttachmentFileState
import app.chat.attachment.AttachmentLoadingState
import app.chat.AttachmentItem
import app.chat.ChatMessageDateItem
import ticket.state.TicketDetailsState
import ticket.state.TicketMessageState
import ticket.state.TicketTopicState
import filters.items.FiltersDateInputItem
import filters.items.FiltersSwitchInputItem
import ticket.TicketItem
import ticket.TicketNotificationItem
import topics.TopicItem
import calvalin.CalvaLin
import companies3.CompanyItem
import app.info.AppInfoHeaderItem
import competition.CompetitionTicketItem
import app.counter.DownloadDocumentItem
import documents.DocumentItem
import ui.items.CaptionItem
import ui.items.DateItem
import ui.items.SeparatorItem
import ui.items.TextGroupState
import ui.items.TitleItem
import ui.items.TextHintItem
import app.dialog.DocumentTitleState

/**
 * The roles of StateBinder other than the ticket chat's date row (4) and the shared list rows (11
 * to 16), the link button (17) and the chip (29): they need rows, bindings and items of screens
 * that are not in the build. Out of the build; its callers construct this class.
 *
 * Binds the current item of [host] to its view binding; [caseIndex] selects which item type is bound.
 */
class ExternalStateBinder(
    val host: AdapterBindingScope,
    val caseIndex: Int,
) : (List<Any?>) -> Unit {

    /**
     * The payloads are not read: every call rewrites all the views of the row, so a partial update
     * costs the same as a full bind.
     */
    override fun invoke(payloads: List<Any?>) {
        // caseIndex is fixed at construction.
        when (caseIndex) {
            // Ticket title row: the title text is resolved against the context and its color comes
            // from the state.
            0 -> {
                val context = host.context
                val binding = host.binding as TicketTitleBinding
                val state = host.state() as TicketDetailsState

                binding.textView.text = context.resolve(state.title)
                binding.textView.setTextColor(host.color(state.color))
            }

            // Ticket message input: a fixed hint resource and the message text as it stands in the
            // state.
            1 -> {
                val binding = host.binding as TicketInputBinding
                binding.hintView.setHint(R.string.ticket_creation_message_input_hint)
                binding.textView.text = (host.state() as TicketMessageState).text
            }

            // GONE rather than INVISIBLE, so a hidden title frees its space; a null topic title
            // clears the topic text.
            2 -> {
                val context = host.context
                val binding = host.binding as TopicSelectionBinding
                binding.titleView.visibility = if ((host.state() as TicketTopicState).visible) View.VISIBLE else View.GONE
                binding.topicView.text = (host.state() as TicketTopicState).title?.let { context.resolve(it) }
            }

            // Attachment row: text, status icon and tinted background all follow the item.
            3 -> {
                val context = host.context
                val binding = host.binding as AttachmentBinding
                val item = host.state() as AttachmentItem

                binding.titleView.text = item.title
                val status = item.status
                // The subtitle is the file name once the attachment is a file, and otherwise its
                // size in bytes formatted by the platform Formatter.
                val isFile = status is AttachmentFileState
                binding.subtitleView.apply {
                    text = if (isFile) {
                        context.resolve((status as AttachmentFileState).name)
                    } else {
                        Formatter.formatFileSize(context, item.fileSize)
                    }
                    setTextColor(host.color(item.subtitleTextColor))
                }

                // Stays null for the none state and for a file that is not clickable; a null icon
                // hides the status view below.
                @DrawableRes var iconRes: Int? = null
                binding.statusIcon.apply {
                    when (status) {
                        is AttachmentNoneState -> Unit
                        is AttachmentLoadingState -> iconRes = R.drawable.ic_ticket_details_message_animating_loading
                        is AttachmentErrorState -> iconRes = R.drawable.ic_cross_24
                        is AttachmentFileState -> if (status.isClickable) iconRes = R.drawable.ic_cross_24
                    }

                    // setIcon runs only when an icon was chosen, so a hidden view keeps whatever
                    // icon it had from an earlier bind.
                    iconRes?.let { setIcon(it) }
                    isVisible = iconRes != null
                    // Clickability follows the status: error rows always, file rows only when the
                    // file says so, none and loading rows never.
                    isClickable = when (status) {
                        AttachmentNoneState, AttachmentLoadingState -> false
                        AttachmentErrorState -> true
                        is AttachmentFileState -> status.isClickable
                    }
                    // The tint is set even when the icon is hidden.
                    imageTintList = ColorStateList.valueOf(host.color(item.iconColor))
                }

                binding.root.apply {
                    // A fresh drawable is fetched on each bind and then filtered with SRC_IN, so
                    // the shape of item.background is painted in the item's background color.
                    background = ContextCompat.getDrawable(context, item.background)
                    background.colorFilter = PorterDuffColorFilter(
                        host.color(item.backgroundColor),
                        PorterDuff.Mode.SRC_IN,
                    )
                }
            }

            5 -> {
                val state = host.state() as FiltersDateInputItem
                // With a date range the ordinary hint shows above the range; without one the
                // empty-range hint shows and the text is cleared.
                val titleRes = when {
                    state.dateRange != null -> R.string.ticket_filters_date_input_hint
                    else -> R.string.ticket_filters_empty_date_input_hint
                }
                val binding = host.binding as TicketInputBinding
                binding.hintView.setHint(titleRes)
                binding.textView.text = state.dateRange?.let { host.context.resolve(it) }
            }

            // Filter switch row: only the checked state is bound, so a change listener, if one is
            // attached to the switch, sees this change too.
            6 -> {
                val binding = host.binding as FiltersSwitchBinding
                binding.switchView.isChecked = (host.state() as FiltersSwitchInputItem).isChecked
            }

            // Ticket list row: the title is plain text, while subtitle and status are resolved,
            // and the status is colored from the item.
            7 -> {
                val context = host.context
                val item = host.state() as TicketItem
                val binding = host.binding as TicketDetailsBinding
                binding.titleView.text = item.title
                binding.subtitleView.text = context.resolve(item.subtitle)
                binding.statusView.text = context.resolve(item.statusText)
                binding.statusView.setTextColor(host.color(item.statusColor))
            }

            // The notification text is resolved from the item's description.
            8 -> {
                val context = host.context
                val binding = host.binding as TicketNotificationBinding
                binding.textView.text = context.resolve((host.state() as TicketNotificationItem).description)
            }

            9 -> {
                val binding = host.binding as TopicBinding
                binding.textView.text = (host.state() as TopicItem).topicTitle
            }

            // Bottom menu row: an icon id of zero or less hides the icon view, but
            // setImageResource still receives that id.
            10 -> {
                val context = host.context
                val binding = host.binding as ItemIconBinding
                binding.icon.apply {
                    isVisible = (host.state() as BottomMenuSelectableItem).icon > 0
                    setImageResource((host.state() as BottomMenuSelectableItem).icon)
                }
                binding.title.text = context.resolve((host.state() as BottomMenuSelectableItem).title)
            }

            // The version is the one format argument of the app_info_version string.
            18 -> {
                val binding = host.binding as ItemRowBinding
                binding.titleView.text = (host.state() as AppInfoHeaderItem).appName
                binding.subtitleView.text = host.context.getString(
                    R.string.app_info_version,
                    (host.state() as AppInfoHeaderItem).appVersion,
                )
            }

            // Company row: the title on top, the company type below.
            19 -> {
                val binding = host.binding as ContactItemBinding
                binding.titleView.text = (host.state() as CompanyItem).title
                binding.subtitleView.text = (host.state() as CompanyItem).companyType
            }

            // The ticket number is the format argument of competition_ticket_title.
            20 -> {
                val binding = host.binding as TextHintItemBinding
                val item = host.state() as CompetitionTicketItem
                binding.textView.text = host.string(R.string.competition_ticket_title, item.ticketNumber)
            }

            // Document title row; the title is set as given, without resolving.
            21 -> {
                val binding = host.binding as DocumentTitleViewHolder
                binding.textView.text = (host.state() as DocumentTitleState).title
            }

            // Agent row: a fixed label above the agent's title.
            22 -> {
                val binding = host.binding as DocumentAgentViewHolder
                binding.titleView.setText(R.string.document_details_agent)
                binding.valueView.text = (host.state() as DocumentAgentItem).title
            }

            // Info rows reuse the agent layout, with a resolved title in place of the fixed label.
            23 -> {
                val binding = host.binding as DocumentAgentViewHolder
                binding.titleView.text = host.context.resolve((host.state() as DocumentInfoRowItem).title)
                binding.valueView.text = (host.state() as DocumentInfoRowItem).subtitle
            }

            // Only the enabled state of the status view is bound; its text is left untouched.
            24 -> {
                val binding = host.binding as DocumentStatusViewHolder
                binding.statusView.apply {
                    isEnabled = (host.state() as DownloadDocumentItem).isEnabled
                }
            }

            25 -> {
                val viewHolder = host.binding as SignKeyViewHolder
                // The name mask takes the owner's last, first and middle names in that order.
                viewHolder.nameView.text = host.string(
                    R.string.documents_copy_sign_fullname_mask,
                    (host.state() as SignKeyInfo).owner.lastName,
                    (host.state() as SignKeyInfo).owner.firstName,
                    (host.state() as SignKeyInfo).owner.middleName
                )
                viewHolder.positionView.text = (host.state() as SignKeyInfo).owner.position
            }

            26 -> {
                val binding = host.binding as DocumentRejectedViewHolder
                binding.apply {
                    // Rejection row: the title is resolved and the description is shown as given.
                    binding.titleView.text = host.context.resolve((host.state() as DocumentRejectedInfo).title)
                    binding.valueView.text = (host.state() as DocumentRejectedInfo).description
                }
            }

            // Document list rows use the same title holder as the document title row, filled with
            // the item's document title.
            27 -> {
                val binding = host.binding as DocumentTitleViewHolder
                binding.textView.text = (host.state() as DocumentItem).documentTitle
            }

            // Description row showing the title of the CalvaLin item.
            28 -> {
                val binding = host.binding as DocumentDescriptionViewHolder
                binding.textView.text = (host.state() as CalvaLin).title
            }
        }
    }
}
