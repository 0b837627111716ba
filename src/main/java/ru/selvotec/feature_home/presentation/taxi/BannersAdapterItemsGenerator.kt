/*
 * Maps the taxi home's items to view types and holders for ItemAdapter: each item class maps to
 * its layout id, and create turns that id back into a holder. Balance, banner and competition
 * banner rows come from shared holder factories wrapped in an AdapterBindingScope, whose binding
 * function is installed once, at creation. Every other view type is inflated as a plain layout,
 * which is how the shimmer rows appear. bind only hands the item to the scope and fires its
 * payload callback, so click handlers set in create act on whatever item the holder shows when
 * tapped.
 */
package ru.selvotec.feature_home.presentation.taxi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.delegates3.BindingItemFunction
import app.home.BannerViewModel
import app.homebinding.BalanceItemBinding
import app.homebinding.CompetitionBannerItemBinding
import app.ui.banners.BannerViewHolderFactory
import app.ui.delegates2.AdapterBindingScope
import items.BalanceItem
import items.BannerItem
import items.CompetitionBannerItem
import pc.ItemAdapter
import ru.selvotec.R
import shimmer.BalanceShimmerItem
import shimmer.BannerListShimmerItem
import shimmer.CompetitionBannerShimmerItem
import shimmer.MenuBarShimmerItem

/**
 * The taxi home's item views: balances, banners and the competition banner, made by the banner
 * holder factories and bound by the rows' BindingItemFunction roles (9, 10, 11), and the shimmers
 * of modules still loading. A click on a balance, on its withdraw button or on the competition
 * banner's button goes to [onAction].
 */
class BannersAdapterItemsGenerator(private val onAction: (Any) -> Unit) : ItemAdapter.Generator {

    /**
     * The layout id doubles as the view type, so create can switch on the same constants; an item
     * of any other class gets 0.
     */
    override fun viewTypeOf(item: Any): Int = when (item) {
        is BalanceItem -> R.layout.item_balance
        is BannerItem -> R.layout.item_banner
        is CompetitionBannerItem -> R.layout.item_competition_banner
        is BalanceShimmerItem -> R.layout.item_balance_shimmer
        is BannerListShimmerItem -> R.layout.item_banner_list_shimmer
        is CompetitionBannerShimmerItem -> R.layout.item_competition_banner_shimmer
        is MenuBarShimmerItem -> R.layout.item_menu_bar_shimmer
        else -> 0
    }

    override fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Pairs each holder factory with the kind number that BindingItemFunction receives for
        // that row.
        val (factory, kind) = when (viewType) {
            R.layout.item_balance -> BannerViewHolderFactory.BALANCE_HOLDER_FACTORY to 9
            R.layout.item_banner -> BannerViewHolderFactory.BANNER_HOLDER_FACTORY to 10
            R.layout.item_competition_banner -> BannerViewHolderFactory.COMPETITION_BANNER_HOLDER_FACTORY to 11
            else -> {
                // Shimmer layouts, and any other view type, are inflated as they are, with no
                // binding function and no click handling.
                val view = inflater.inflate(viewType, parent, false)
                return AdapterBindingScope(view, view)
            }
        }
        // The factory's output is cast to ViewBinding, and the scope then wraps that binding.
        val scope = AdapterBindingScope(factory.invoke(inflater, parent) as ViewBinding)
        scope.bind(BindingItemFunction(scope, scope, kind))
        when (val binding = scope.binding) {
            is BalanceItemBinding -> {
                // The lambdas read scope.item when tapped, not when they are created, so a
                // recycled holder reports its current item.
                binding.root.setOnClickListener { onAction(scope.item) }
                // The cast to BalanceItem holds because this branch runs only for the balance
                // binding, whose items map to item_balance.
                binding.withdrawButton.setOnClickListener { onAction(BannerViewModel.WithdrawClicked(scope.item as BalanceItem)) }
            }
            is CompetitionBannerItemBinding -> binding.actionButton.setOnClickListener { onAction(scope.item) }
        }
        return scope
    }

    /**
     * The cast holds for every holder, since each branch of create returns an AdapterBindingScope.
     */
    override fun bind(holder: RecyclerView.ViewHolder, item: Any) {
        holder as AdapterBindingScope
        holder.payload = item
        // An empty payload list is passed, the RecyclerView convention for a full rebind of the
        // new item. The call is skipped when the scope has no payload callback.
        holder.onPayloads?.invoke(emptyList())
    }
}
