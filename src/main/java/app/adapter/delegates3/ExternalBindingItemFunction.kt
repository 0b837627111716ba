/*
 * Writes one recycler row's item into its views each time that row is bound; kind, fixed at
 * construction, sets which row this is. holder supplies the view binding that gets written. self
 * supplies the bound item and the context used for resources, theme colours and strings; the
 * callers in this code pass the same scope for both. Each branch of invoke casts the binding and
 * the item to one layout's classes and fills its texts, images, colours and visibility; the list
 * argument is never read. Any kind without a branch of its own falls to the last one, the inviter
 * header text row.
 */
package app.adapter.delegates3

import addresses.OrderAddressFormatter
import agreement.AgreementItem
import agreementbinding.AgreementBinding
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.text.SpannableString
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import ui.items.ApplicationItem
import ui.items.EmptinessItem
import ui.items.InfoMessageItem
import ui.items.SumInputItem
import app.ui.binding.AmountInputBinding
import app.ui.binding.CardBinding
import app.ui.binding.ItemInfoBinding
import app.ui.binding.TextBinding
import app.balance.BalanceCardItem
import balancecardbinding.BalanceCardBinding
import dravetor.CalendarDayItem
import dravetor.DayOfWeekNameItem
import coil.load
import colors.getColorStateList
import com.bumptech.glide.Glide
import contacts2.ContactItem
import contacts2.ContactsLogoItem
import contacts2.ContactsNameItem
import app.binding.screens.FrameImageBinding
import app.binding.screens.ImageTextBinding
import app.binding.screens.TwoTextBinding
import app.ui.delegates2.AdapterBindingScope
import formatting.Types
import items.HomeMenuBarItem
import items.HomeMenuBarSingleItem
import items.TaxiPelsaTixItem
import homebinding.HomeMenuBarBinding
import homebinding.HomeMenuBarSingleBinding
import homebinding.TaxesBinding
import homebinding.TaxiBannerBinding
import more.MoreModuleItem
import morebinding.MoreModuleBinding
import news3.NewsItem
import view.binding.LabelPairBinding
import app.orders2.OrderItem
import ordersbinding.BadgedIconBinding
import ui.binding3.LabelBinding
import ordersbinding.OrderBinding
import ui.binding3.SquareTextPairBinding
import ui.binding3.SwitchBinding
import ui.binding3.TextPairBinding
import ordersmenu.BadgeItem
import feature.lineitem.LineItem
import referrals.items.ReferralsInviteeItem
import referrals.items.ReferralsInviteesFilterItem
import referrals.items.ReferralsInviterHeaderProgressItem
import referrals.items.ReferralsInviterHeaderProgressTextItem
import referralsbinding.ReferralsInviteeBinding
import referralsbinding.ReferralsInviteesFilterBinding
import referralsbinding.ReferralsInviterProgressBinding
import referralsbinding.ReferralsInviterTextBinding
import referralsbinding.ReferralsLineBinding
import ru.selvotec.R
import ru.selvotec.core.presentation.model.IconResource
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.resolve
import orders.schedule.item.AddressSelectorItem
import orders.schedule.item.MedicalBookItem
import support.DateFormatter
import support.bindNotificationText
import support.resolveColor
import support.resolveThemeColor
import app.taxes.TaxesItem
import views.setVisible
import xi.m_2
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

/**
 * The roles of BindingItemFunction other than the empty list text (1), the info message card (2),
 * the amount input (3), the taxi home's rows (9-11) and the orders schedule's (20-24): they need
 * rows, bindings and items of screens that are not in the build. Out of the build; its callers
 * construct this class.
 */
class ExternalBindingItemFunction(
    private val holder: AdapterBindingScope<*, *>,
    private val self: AdapterBindingScope<*, *>,
    private val kind: Int,
) : Function1<List<Any>, Unit> {
    /**
     * Every branch starts with its casts, so a kind that does not match the scope's binding or
     * item throws ClassCastException before any view changes. Several branches write both outcomes
     * of a condition, such as the tint in kind 0 and the typeface in kind 17, so a recycled holder
     * does not keep the previous item's state there.
     */
    override fun invoke(list: List<Any>) {
        when (kind) {
            0 -> {
                val holder = holder.binding as ItemInfoBinding
                val item = self.item as ApplicationItem
                holder.title.text = item.title
                holder.description.text = item.description
                holder.amount.text = Types.formatSum(item.amount)
                holder.ivApplicationIcon.load(item.icon)
                // With overlayIcon, the icon is tinted with the theme colour named by iconColor.
                // Without it the tint is cleared, so a recycled row does not show an earlier
                // item's tint.
                if (item.overlayIcon) {
                    ImageViewCompat.setImageTintList(
                        holder.ivApplicationIcon,
                        ColorStateList.valueOf(self.context.resolveThemeColor(item.iconColor)),
                    )
                } else {
                    holder.ivApplicationIcon.imageTintList = null
                }
                holder.amount.setTextColor(self.context.resolveThemeColor(item.sumTextColor))
            }
            4 -> {
                val holder = holder.binding as AgreementBinding
                val item = self.item as AgreementItem
                // Both enabled states are written, so a rebind re-enables a row that an earlier
                // item disabled.
                holder.root.isEnabled = item.enabled
                holder.title.text = item.title
            }
            5 -> {
                val holder = holder.binding as BalanceCardBinding
                val item = self.item as BalanceCardItem
                // True only for a non-null frozen balance above zero. For null the chain gives
                // null, and null == true is false; 0 compares equal to zero and gives false; 5.50
                // gives true.
                val isFrozenPresent = item.frozenBalance?.compareTo(BigDecimal.ZERO)?.let { it > 0 } == true
                holder.tvBalanceCardTitle.text = item.title
                holder.tvBalanceCardTitle.setVisible(!item.title.isNullOrEmpty())
                val balance = item.balance
                val suffix = Types.currencySuffix()
                // A null balance shows empty text. A non-null one is formatted below, then the
                // suffix is added.
                holder.balanceText.text = if (balance == null) {
                    SpannableString("")
                } else {
                    // Uses a comma as decimal separator and a non-breaking space for grouping,
                    // with exactly two fraction digits. When the default locale's pattern groups
                    // by thousands, 1234.5 gives 1 234,50; 7 gives 7,00.
                    val symbols = DecimalFormatSymbols()
                    symbols.decimalSeparator = ','
                    symbols.groupingSeparator = '\u00a0'
                    val format = NumberFormat.getInstance() as DecimalFormat
                    format.decimalFormatSymbols = symbols
                    format.maximumFractionDigits = 2
                    format.minimumFractionDigits = 2
                    var formatted = format.format(BigDecimal(balance.toString()))
                    // A zero fractional part is dropped, e.g. "1 000,00" is shown as "1 000"
                    if (formatted.contains(",")) {
                        // Splitting at the comma gives the whole part and the two fraction digits.
                        // "12,05" stays as it is, while the fraction of "12,00" parses as 0 and
                        // leaves "12".
                        val parts = formatted.split(Regex("[,]")).toTypedArray()
                        if (parts[1].toInt() == 0) {
                            formatted = parts[0]
                        }
                    }
                    // A "%" suffix is joined straight to the number, as in 12%. Any other
                    // non-empty suffix follows a non-breaking space, and an empty suffix leaves
                    // the number alone.
                    if (suffix.isNotEmpty()) {
                        SpannableString(if (suffix == "%") "$formatted$suffix" else "$formatted\u00a0$suffix")
                    } else {
                        SpannableString(formatted)
                    }
                }
                // The frozen line is hidden when there is no positive frozen balance, and its text
                // is written only when shown. The !! holds because isFrozenPresent is true only
                // for a non-null value.
                holder.tvBalanceCardFrozenBalance.setVisible(isFrozenPresent)
                if (isFrozenPresent) {
                    holder.tvBalanceCardFrozenBalance.text = self.string(
                        R.string.aggregator_balance_frozen_title,
                        Types.formatAmount(item.frozenBalance!!, true),
                    )
                }
                holder.withdrawButton.isEnabled = item.canWithdraw
                holder.btnBalanceCardReplenish.setVisibility(if (item.canReplenish) View.VISIBLE else View.GONE)
                // Puts a loader in the left slot while replenishment is loading and a plus icon
                // otherwise. compoundDrawables index 0 is that slot, and the as? cast that follows
                // starts the drawable only when it is Animatable, so the plus icon is left as it
                // is.
                holder.btnBalanceCardReplenish.setCompoundDrawablesWithIntrinsicBounds(
                    if (item.isReplenishmentLoading) R.drawable.ic_animated_loader16 else R.drawable.ic_plus_circle,
                    0, 0, 0,
                )
                (holder.btnBalanceCardReplenish.compoundDrawables[0] as? Animatable)?.start()
                // Glide is called even for a null or empty icon; the next line then hides the
                // logo.
                Glide.with(holder.ivBalanceCardLogo.context).load(item.icon).into(holder.ivBalanceCardLogo)
                holder.ivBalanceCardLogo.setVisible(!item.icon.isNullOrEmpty())
            }
            6 -> {
                val holder = holder.binding as ImageTextBinding
                val item = self.item as ContactItem
                // Resource ids are set directly and URLs load through Glide. Any other icon, null
                // included, clears the image so a recycled row shows none.
                when (val icon = item.icon) {
                    is IconResource.IntDrawableSource -> holder.ivContact.setImageResource(icon.value)
                    is IconResource.UrlSource ->
                        Glide.with(holder.ivContact.context).load(icon.value).into(holder.ivContact)
                    else -> holder.ivContact.setImageDrawable(null)
                }
                holder.titleText.text = self.context.resolve(item.title)
            }
            7 -> {
                val imageView = (holder.binding as FrameImageBinding).ivContactsLogo
                Glide.with(imageView.context).load((self.item as ContactsLogoItem).url).into(imageView)
            }
            8 ->
                (holder.binding as TwoTextBinding).secondText.text = (self.item as ContactsNameItem).name
            12 -> {
                val content = (holder.binding as TaxiBannerBinding).ivItemTaxiPelsaTixContent
                Glide.with(content.context).load((self.item as TaxiPelsaTixItem).content).into(content)
            }
            13 -> {
                val holder = holder.binding as HomeMenuBarBinding
                val item = self.item as HomeMenuBarItem
                Glide.with(holder.ivHomeMenuBar.context).load(item.icon?.url).into(holder.ivHomeMenuBar)
                holder.title.text = item.title
                // The badge shows only for a count above zero: 3 shows "3", while 0 hides the
                // view, though its text is set either way. Kind 14 does the same for the
                // single-item bar.
                holder.badge.setVisibility(if (item.badge > 0) View.VISIBLE else View.GONE)
                holder.badge.text = item.badge.toString()
            }
            14 -> {
                val holder = holder.binding as HomeMenuBarSingleBinding
                val item = self.item as HomeMenuBarSingleItem
                Glide.with(holder.ivHomeMenuBarSingle.context).load(item.icon?.url).into(holder.ivHomeMenuBarSingle)
                holder.title.text = item.title
                holder.badge.setVisibility(if (item.badge > 0) View.VISIBLE else View.GONE)
                holder.badge.text = item.badge.toString()
            }
            15 -> {
                val holder = holder.binding as TaxesBinding
                val item = self.item as TaxesItem
                holder.title.text = self.context.resolve(item.title)
                holder.value.text = item.value
            }
            16 -> {
                val holder = holder.binding as MoreModuleBinding
                val item = self.item as MoreModuleItem
                holder.title.text = self.context.resolve(item.title)
                // Hidden when the subtitle equals StringResource.Empty; the text is resolved and
                // set either way.
                holder.tvMoreModuleSubtitle.setVisible(item.subtitle != StringResource.Empty)
                holder.tvMoreModuleSubtitle.text = self.context.resolve(item.subtitle)
                holder.ivMoreModuleError.setVisible(item.isError)
                // A null icon leaves the last image in place but hides the view, so nothing stale
                // is seen.
                with(holder.ivMoreModuleIcon) {
                    item.icon?.let { setImageResource(it) }
                    setVisible(item.icon != null)
                }
            }
            17 -> {
                val holder = holder.binding as LabelPairBinding
                val item = self.item as NewsItem
                // Unread news is bold and read news normal; setting both cases keeps a recycled
                // row from staying bold.
                if (item.isRead) holder.secondLabel.setTypeface(null, Typeface.NORMAL)
                else holder.secondLabel.setTypeface(null, Typeface.BOLD)
                holder.secondLabel.text = item.title
                holder.firstLabel.text = item.date
            }
            18 -> {
                val holder = holder.binding as OrderBinding
                val item = self.item as OrderItem
                holder.profession.text = item.profession
                holder.cost.text = Types.formatAmount(item.cost, true)
                holder.dates.text = DateFormatter.formatRange(
                    self.context,
                    item.startDateTime,
                    item.endDateTime,
                )
                holder.address.text = OrderAddressFormatter.format(
                    item.address,
                    self.context,
                )
                // Without a badge the view is hidden and keeps its old text, because the text is
                // bound only when a badge exists.
                holder.tvOrderBadge.setVisible(item.badge != null)
                item.badge?.let { holder.tvOrderBadge.bindNotificationText(it) }
            }
            19 -> {
                val holder = holder.binding as BadgedIconBinding
                val item = self.item as BadgeItem
                val count = item.count
                val subtitle = item.subtitle
                holder.title.text = item.title
                holder.subtitle.text = subtitle
                holder.icon.setImageResource(item.iconRes)
                // The badge shows only for a non-null count above zero: 2 shows "2", while 0 or
                // null hide it. The subtitle view is likewise hidden when null or empty.
                holder.badge.setVisibility(if (count != null && count > 0) View.VISIBLE else View.GONE)
                holder.badge.text = count.toString()
                holder.subtitle.setVisible(!subtitle.isNullOrEmpty())
            }
            25 -> {
                val holder = holder.binding as ReferralsLineBinding
                val item = self.item as LineItem
                val bonus = item.bonus

                // The line value fills the format argument of the title string.
                holder.title.text = self.string(
                    R.string.referrals_lines_item_title,
                    item.line,
                )
                holder.description.text = item.description
                holder.description.isVisible = item.description.isNotEmpty()
                // The sign comes from BigDecimal.compareTo, which returns -1, 0 or 1. Below zero
                // adds "-", above zero adds "+", and zero adds nothing. The formatted amount
                // follows, then a space and the currency.
                holder.amount.text = bonus.let {
                    "${when (bonus.amount.compareTo(BigDecimal.ZERO)) {
                        -1 -> "-"
                        1 -> "+"
                        else -> ""
                    }}${m_2.Y0(Types.formatDecimal(bonus.amount, true, true))} ${bonus.currency}"
                }
                // Only amounts above zero get the positive colour. Zero and negative amounts share
                // the other colour, so -5 is coloured like 0.
                holder.amount.setTextColor(
                    self.context.resolveColor(
                        if (bonus.amount.toDouble() > 0) R.color.referrals_lines_positive_amount else R.color.referrals_lines_zero_amount,
                    ),
                )
            }
            26 -> {
                val holder = holder.binding as ReferralsInviteeBinding
                val item = self.item as ReferralsInviteeItem

                holder.referralName.text = item.referralName
                holder.dateLimit.text = item.dateLimit
                holder.tvReferralStatus.setVisible(item.statusDescription.isNotEmpty())
                holder.tvReferralStatus.text = item.statusDescription
                holder.tvReferralStatus.setTextColor(self.context.resolveThemeColor(item.statusColor))
                // The bar shows only when progressPercent is set; a null percent writes 0 into the
                // hidden bar.
                holder.lpiReferralProgress.setVisible(item.progressPercent != null)
                holder.lpiReferralProgress.progress = item.progressPercent ?: 0
            }
            27 -> {
                val holder = holder.binding as ReferralsInviteesFilterBinding
                val item = self.item as ReferralsInviteesFilterItem
                // An inactive filter passes 0, which leaves the button with no right drawable. The
                // other three slots are passed 0 in both cases.
                val drawable =
                    if (item.isFilterActive) R.drawable.ic_referrals_invitees_filter_active else 0
                holder.count.text = item.inviteesCount.toString()
                holder.btnReferralsInviteesFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
            }
            28 -> {
                val holder = holder.binding as ReferralsInviterProgressBinding
                holder.progress.progress = (self.item as ReferralsInviterHeaderProgressItem).progress
            }
            else -> {
                // Reached by every kind with no branch above, for example 1, 2, 3, 9 to 11, 20 to
                // 24 and anything from 29 up. The casts fail unless the row really is the inviter
                // header text row.
                val holder = holder.binding as ReferralsInviterTextBinding
                holder.text.text = (self.item as ReferralsInviterHeaderProgressTextItem).text
            }
        }
    }
}
