/*
 * Fills one recycled list row from its item: the constructor fixes which row kind this instance
 * handles, and each call casts the holder's binding and the scope's item to that kind's types
 * before writing text, colours, visibility and images. Every call reads from the two scopes passed
 * in and keeps no state of its own between calls. A kind with no branch, or a binding or item of
 * the wrong type, stops with an exception and leaves the row unbound.
 */
package app.adapter.delegates3

import ui.items.EmptinessItem
import ui.items.InfoMessageItem
import ui.items.SumInputItem
import app.ui.binding.AmountInputBinding
import app.ui.binding.CardBinding
import app.ui.binding.TextBinding
import app.homebinding.BalanceItemBinding
import app.homebinding.BannerItemBinding
import app.homebinding.CompetitionBannerItemBinding
import app.ui.delegates2.AdapterBindingScope
import androidx.appcompat.content.res.AppCompatResources.getColorStateList
import com.bumptech.glide.Glide
import formatting.Types
import items.BalanceItem
import items.BannerItem
import items.CompetitionBannerItem
import dravetor.CalendarDayItem
import dravetor.DayOfWeekNameItem
import orders.schedule.item.AddressSelectorItem
import app.support.resolveThemeColor
import ui.binding3.SquareTextPairBinding
import ui.binding3.TextPairBinding
import orders.schedule.item.MedicalBookItem
import orders.schedule.item.TitleItem
import ui.binding3.ButtonTextBinding
import ui.binding3.LabelBinding
import ui.binding3.SwitchBinding
import views.setVisible
import ru.selvotec.R
import ru.selvotec.core_utils.resolve
import app.support.resolveColor
import java.math.BigDecimal

/**
 * Binds the current item of [self] to the view binding of [holder]; [kind] selects the row: 1 the
 * empty list text, 2 the info message card, 3 the amount input, 9 the
 * taxi home's balance, 10 its banner, 11 its competition banner, 20 the
 * schedule's medical book switch, 21 its address selector, 22 a title
 * row with its action, 23 a day of its calendar, 24 a weekday's name. The other roles of this class
 * stand in [ExternalBindingItemFunction].
 */
class BindingItemFunction(
    private val holder: AdapterBindingScope,
    private val self: AdapterBindingScope,
    private val kind: Int,
) : Function1<List<Any>, Unit> {
    override fun invoke(list: List<Any>) {
        // The kind was fixed at construction, so each call on the same instance takes the same
        // branch. Any kind not listed, for example 4, falls through to the exception below.
        when (kind) {
            1 ->
                (holder.binding as TextBinding).rootView.setText(
                    when (self.item as EmptinessItem) {
                        else -> R.string.applications_common_empty
                    },
                )
            2 -> {
                val holder = holder.binding as CardBinding
                val item = self.item as InfoMessageItem
                holder.rootView.setCardBackgroundColor(self.context.resolveColor(item.colorRes))
                holder.image.setImageResource(item.iconRes)
                holder.textView.text = self.context.resolve(item.message)
            }
            3 -> {
                val holder = holder.binding as AmountInputBinding
                val item = self.item as SumInputItem
                // A null error becomes an empty string, so the check below clears the layout's
                // error both when there is no error and when it resolves to an empty text.
                val error = item.error?.let { self.context.resolve(it) }.orEmpty()
                // The layout is tagged with the item's code, so code that looks the layout up by
                // tag can find it by that code.
                holder.inputLayout.tag = item.code
                holder.inputLayout.hint = holder.inputLayout.context.resolve(item.title)
                holder.inputLayout.helperText =
                    item.helperText?.let { holder.inputLayout.context.resolve(it) }
                if (error.isEmpty()) {
                    (self.binding as AmountInputBinding).inputLayout.clearError()
                } else {
                    (self.binding as AmountInputBinding).inputLayout.showError(error)
                }
                (self.binding as AmountInputBinding).amountEdit.setTextIfChanged(item.value.orEmpty())
                (self.binding as AmountInputBinding).amountEdit.isEnabled = item.isEnabled
                (self.binding as AmountInputBinding).amountEdit.setInputAction(item.inputAction)
            }
            9 -> {
                val holder = holder.binding as BalanceItemBinding
                val item = self.item as BalanceItem
                // The check is true only for a non-null amount above zero. Null gives null from
                // compareTo and fails the == true test, and 0 or 0.00 compare as 0 and give false.
                // An amount of 5.00 compares as 1 and gives true.
                val isFrozenPresent = item.frozenBalance?.compareTo(BigDecimal.ZERO)?.let { it > 0 } == true
                holder.withdrawButton.setVisible(item.isWithdrawButtonPresent)
                holder.title.text = item.title
                holder.frozenBalance.setVisible(isFrozenPresent)
                // The text is set only while the line is shown, so the !! runs only when the check
                // above has found a non-null amount. A hidden line keeps whatever text it had
                // before.
                if (isFrozenPresent) {
                    holder.frozenBalance.text = self.context.getString(
                        R.string.aggregator_balance_frozen_title,
                        Types.formatAmount(item.frozenBalance!!, true),
                    )
                }
                holder.sum.text = Types.formatAmount(item.balance, false)
                // Glide loads the image asynchronously into the icon, using the icon's own
                // context.
                Glide.with(holder.icon.context).load(item.image).into(holder.icon)
            }
            10 -> {
                val banner = (holder.binding as BannerItemBinding).image
                Glide.with(banner.context).load((self.item as BannerItem).content).into(banner)
            }
            11 -> {
                val holder = holder.binding as CompetitionBannerItemBinding
                val item = self.item as CompetitionBannerItem
                Glide.with(holder.icon.context).load(item.icon)
                    .into(holder.icon)
                holder.title.text = item.title
                holder.actionButton.text = item.buttonText
            }
            20 ->
                (holder.binding as SwitchBinding).switchView.isChecked = (self.item as MedicalBookItem).hasMedicalBook
            21 -> {
                val holder = holder.binding as LabelBinding
                val item = self.item as AddressSelectorItem
                holder.label.text = item.address
                // A null address leaves an empty label and hides it. Any non-null address, even an
                // empty one, is shown.
                holder.label.setVisible(item.address != null)
            }
            22 -> {
                val holder = holder.binding as ButtonTextBinding
                val item = self.item as TitleItem
                holder.messageText.text = self.context.resolve(item.title)
                holder.actionButton.setText(item.actionButtonTitle)
            }
            23 -> {
                val holder = holder.binding as SquareTextPairBinding
                val item = self.item as CalendarDayItem
                holder.secondText.text = item.dayOfMonth
                val isSelected = item.isSelected
                // The selected state is set here so that the colour state list below can pick the
                // colour that matches it.
                holder.secondText.isSelected = isSelected
                // Only a weekend day that is not selected gets the fixed theme colour. A selected
                // weekend, for example, still uses the selector, so selection looks the same on
                // every day.
                if (item.isWeekend && !item.isSelected) {
                    holder.secondText.setTextColor(self.context.resolveThemeColor(R.attr.colorOnBackground7))
                } else {
                    holder.secondText.setTextColor(
                        getColorStateList(
                            self.context,
                            R.color.selector_orders_schedule_calendar_day_text_color,
                        ),
                    )
                }
            }
            // Writes only the second text of the pair. The first text is left as it was.
            24 ->
                (holder.binding as TextPairBinding).secondText.text = (self.item as DayOfWeekNameItem).title
            else -> throw IllegalArgumentException("No role of kind $kind")
        }
    }
}
