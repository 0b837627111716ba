/*
 * Builds the balance details list from two delegates: the balance card and the operation rows.
 * Items are compared with DocumentDiffCallback. updateItems replaces the whole list, and
 * orderValueAt reads the list the adapter currently holds. Each delegate looks up its views and
 * sets its click listeners once per holder. Its bind block then fills those views again for every
 * item bound to that holder.
 */
package list

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.balance.BalanceCardItem
import app.company.model.DocumentDiffCallback
import app.context3.ItemMatcher
import app.support.resolveThemeColor
import app.ui.binding.ItemInfoBinding
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import formatting.formatAmount
import ru.selvotec.R
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment
import ui.items.ApplicationItem

/**
 * The balance details list: the balance's card (its buttons ask the screen's view model to
 * replenish or withdraw) and the operations' rows (a tap opens the operation). The view model is
 * read only when a button or row is tapped.
 */
internal class ItemsAdapter(fragment: BalanceDetailsFragment) : AsyncListDifferDelegationAdapter<ItemMatcher>(
    DocumentDiffCallback,
    adapterDelegate<BalanceCardItem, ItemMatcher>(R.layout.item_balance_card) {
        /**
         * The views are found once, when the holder is created, and reused by every bind. Each one
         * must exist in item_balance_card or the lookup fails.
         */
        val balance = findViewById<TextView>(R.id.tv_balance_card_balance)
        val frozen = findViewById<TextView>(R.id.tv_balance_card_frozen_balance)
        val title = findViewById<TextView>(R.id.tv_balance_card_title)
        val logo = findViewById<ImageView>(R.id.iv_balance_card_logo)
        val replenish = findViewById<Button>(R.id.btn_balance_card_replenish)
        val withdraw = findViewById<Button>(R.id.btn_balance_card_withdraw)
        replenish.setText(R.string.balance_card_replenish)
        withdraw.setText(R.string.balance_card_withdraw)
        /**
         * These listeners are set once per holder because they don't depend on the bound item.
         */
        replenish.setOnClickListener { fragment.getViewModel().onReplenishClick() }
        withdraw.setOnClickListener { fragment.getViewModel().onWithdrawClick() }
        bind {
            balance.text = formatAmount(item.balance, true)
            title.text = item.title
            frozen.visibility = if (item.frozenBalance == null) View.GONE else View.VISIBLE
            item.frozenBalance?.let { frozen.text = getString(R.string.balance_card_frozen, formatAmount(it, true)) }
            replenish.visibility = if (item.canDeposit) View.VISIBLE else View.GONE
            withdraw.visibility = if (item.canWithdraw) View.VISIBLE else View.GONE
            // Glide ties the load to the logo view, so a recycled holder's earlier request is
            // replaced by the new item's icon.
            Glide.with(logo).load(item.icon).into(logo)
        }
    },
    adapterDelegateViewBinding<ApplicationItem, ItemMatcher, ItemInfoBinding>({ inflater, parent ->
        // The operation row (item_application), its views in ItemInfoBinding's order.
        val row = inflater.inflate(R.layout.item_application, parent, false)
        // The root is cast to ConstraintLayout, so item_application must have one as its root or
        // the cast throws ClassCastException.
        ItemInfoBinding(
            row as ConstraintLayout,
            row.findViewById(R.id.iv_application_icon),
            row.findViewById(R.id.tv_application_subtitle),
            row.findViewById(R.id.tv_application_sum),
            row.findViewById(R.id.tv_application_title),
        )
    }) {
        // The click reads item when the tap happens, so it reports the item most recently bound to
        // this holder.
        binding.root.setOnClickListener { fragment.getViewModel().onApplicationClick(item) }
        bind {
            binding.value.text = item.title
            binding.title.text = item.description
            binding.subtitle.text = formatAmount(item.amount, true)
            // sumTextColor is a theme attribute, resolved against the row's context so the color
            // follows the current theme.
            binding.subtitle.setTextColor(context.resolveThemeColor(item.sumTextColor))
            Glide.with(binding.icon).load(item.icon).into(binding.icon)
        }
    },
) {
    /** The item at [position], or null where there is none (the list decorations' lookup). */
    fun orderValueAt(position: Int): ItemMatcher? = items?.getOrNull(position)

    // Setting items hands the list to the async differ. Until the diff finishes, orderValueAt
    // still sees the previous list.
    fun updateItems(items: List<ItemMatcher>) {
        this.items = items
    }
}
