/*
 * Builds the adapter delegates for the work home list, one per item class, using the
 * AdapterDelegates view-binding DSL. Each delegate's outer block runs once per created holder and
 * sets click listeners that forward the holder's current item to the view model. Its bind block
 * runs for every item shown and fills the views. Three row kinds reuse a single-TextView layout
 * through textRow, whose binding just returns the inflated view, and the loading placeholders come
 * from shared shimmer factories with nothing to bind.
 */
package ru.selvotec.feature_home.presentation.work

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import accountshimmer.BalanceCardShimmerItem
import accountshimmer.HistoryHeaderShimmerItem
import accountshimmer.HistoryShimmerItem
import accountshimmer.PelsaTixShimmerItem
import accountshimmer.TaxesShimmerItem
import app.balance.BalanceCardItem
import app.context3.ItemMatcher
import app.home.tax.BaseApplicationsViewModel
import app.support.resolveThemeColor
import app.taxes.TaxesItem
import app.ui.adapters.BalanceCardViewBinder
import app.ui.binding.ItemInfoBinding
import app.ui.taxes.TaxItemBinder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.BalanceCardBinding
import databinding.ItemTaxesBinding
import formatting.formatAmount
import ru.selvotec.R
import ru.selvotec.core_utils.StringResourceKt
import systembannerui.PelsaTixItem
import ui.delegates2.ShimmerHolderFactory
import ui.items.ApplicationItem
import ui.items.EmptinessItem
import ui.items.TitleItem

/** A row that is one text view (the title, banner and emptiness rows). */
private fun textRow(layout: Int): (LayoutInflater, ViewGroup) -> ViewBinding = { inflater, parent ->
    val row = inflater.inflate(layout, parent, false)
    ViewBinding { row }
}

/** A loading placeholder row, inflated by the shared shimmer factory. */
private inline fun <reified I : ItemMatcher> shimmer(factory: ShimmerHolderFactory): AdapterDelegate<List<ItemMatcher>> =
    adapterDelegateViewBinding<I, ItemMatcher, ViewBinding>({ inflater, parent -> factory.invoke(inflater, parent) as ViewBinding }) {}

/**
 * The work home's rows (the items of StateReducer role 24): the account title, the system banner,
 * the balance card with its withdraw button, the taxes, the active history's applications or its
 * emptiness, and each one's loading placeholder. Taps go to [viewModel].
 */
internal fun homeItemDelegates(viewModel: BaseApplicationsViewModel): Array<AdapterDelegate<List<ItemMatcher>>> = arrayOf(
    adapterDelegateViewBinding<TitleItem, ItemMatcher, ViewBinding>(textRow(R.layout.item_title)) {
        // item.text is a string resource, resolved against the row's context on each bind.
        bind { (binding.root as TextView).text = StringResourceKt.resolve(context, item.text) }
    },
    adapterDelegateViewBinding<PelsaTixItem, ItemMatcher, ViewBinding>(textRow(R.layout.item_title)) {
        // Rows whose item has no info ignore taps; otherwise the info goes to
        // onPelsaTixFaqClicked.
        binding.root.setOnClickListener { item.info?.let(viewModel::onPelsaTixFaqClicked) }
        // Null parts are dropped before joining, so a title with no message shows the title alone
        // with no trailing line break, and two nulls give an empty text.
        bind { (binding.root as TextView).text = listOfNotNull(item.title, item.message).joinToString("\n") }
    },
    adapterDelegateViewBinding<BalanceCardItem, ItemMatcher, BalanceCardBinding>({ inflater, parent ->
        BalanceCardViewBinder.instance.invoke(inflater, parent) as BalanceCardBinding
    }) {
        // Set once per holder; item is read when tapped, so the card currently shown is sent.
        binding.withdrawButton.setOnClickListener { viewModel.onWithdrawClick(item) }
        bind {
            binding.tvBalanceCardTitle.text = item.title
            // formatAmount's second argument is true here and for the application amount alike.
            binding.balanceText.text = formatAmount(item.balance, true)
            // Withdraw shows only when the item allows it; it is set on every bind so a recycled
            // card does not keep the previous item's visibility.
            binding.withdrawButton.visibility = if (item.canWithdraw) View.VISIBLE else View.GONE
            // The shared card layout's replenish button and frozen balance line are hidden on
            // every bind, since this list never shows them.
            binding.btnBalanceCardReplenish.visibility = View.GONE
            binding.tvBalanceCardFrozenBalance.visibility = View.GONE
        }
    },
    adapterDelegateViewBinding<TaxesItem, ItemMatcher, ItemTaxesBinding>({ inflater, parent ->
        TaxItemBinder.INSTANCE.invoke(inflater, parent) as ItemTaxesBinding
    }) {
        // The whole taxes row is tappable and sends the current item to onItemClick.
        binding.root.setOnClickListener { viewModel.onItemClick(item) }
        bind {
            binding.titleView.text = StringResourceKt.resolve(context, item.title)
            binding.valueView.text = item.value
        }
    },
    adapterDelegateViewBinding<ApplicationItem, ItemMatcher, ItemInfoBinding>({ inflater, parent ->
        // The application row (item_application), its views in ItemInfoBinding's order.
        val row = inflater.inflate(R.layout.item_application, parent, false)
        // ItemInfoBinding is built by hand from item_application; the root must be a
        // ConstraintLayout, and the views are passed in the constructor's order.
        ItemInfoBinding(
            row as ConstraintLayout,
            row.findViewById(R.id.iv_application_icon),
            row.findViewById(R.id.tv_application_subtitle),
            row.findViewById(R.id.tv_application_sum),
            row.findViewById(R.id.tv_application_title),
        )
    }) {
        // A tap on an application row sends the current item to onItemClick, as the taxes row
        // does.
        binding.root.setOnClickListener { viewModel.onItemClick(item) }
        bind {
            // The binding's field names do not match what they show here: value gets the item's
            // title, title gets its description and subtitle gets the formatted amount.
            binding.value.text = item.title
            binding.title.text = item.description
            binding.subtitle.text = formatAmount(item.amount, true)
            // sumTextColor is resolved through the current theme by resolveThemeColor before it is
            // applied.
            binding.subtitle.setTextColor(context.resolveThemeColor(item.sumTextColor))
            // Glide.with(view) ties the load to the lifecycle of the view's host, and
            // into(binding.icon) replaces any load still pending on a recycled row.
            Glide.with(binding.icon).load(item.icon).into(binding.icon)
        }
    },
    adapterDelegateViewBinding<EmptinessItem, ItemMatcher, ViewBinding>(textRow(R.layout.item_emptiness)) {
        // The emptiness row always shows the same string resource; nothing is read from the item.
        bind { (binding.root as TextView).setText(R.string.home_history_empty) }
    },
    shimmer<PelsaTixShimmerItem>(ShimmerHolderFactory.pelsaTixShimmer),
    shimmer<BalanceCardShimmerItem>(ShimmerHolderFactory.balanceShimmer),
    shimmer<TaxesShimmerItem>(ShimmerHolderFactory.taxesShimmer),
    shimmer<HistoryHeaderShimmerItem>(ShimmerHolderFactory.dateGroupShimmer),
    shimmer<HistoryShimmerItem>(ShimmerHolderFactory.applicationShimmer),
)
