package ru.selvotec.feature_home.presentation.taxi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.home.BannerViewModel
import app.homebinding.BalanceItemBinding
import app.homebinding.BannerItemBinding
import app.homebinding.CompetitionBannerItemBinding
import app.ui.banners.BannerViewHolderFactory
import com.bumptech.glide.Glide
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
 * holder factories, and the shimmers of modules still loading. A click on a balance, or on its
 * withdraw button, goes to [onAction].
 */
class BannersAdapterItemsGenerator(private val onAction: (Any) -> Unit) : ItemAdapter.Generator {

    private class Holder(val binding: Any, view: View) : RecyclerView.ViewHolder(view)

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
        val factory = when (viewType) {
            R.layout.item_balance -> BannerViewHolderFactory.BALANCE_HOLDER_FACTORY
            R.layout.item_banner -> BannerViewHolderFactory.BANNER_HOLDER_FACTORY
            R.layout.item_competition_banner -> BannerViewHolderFactory.COMPETITION_BANNER_HOLDER_FACTORY
            else -> {
                val view = inflater.inflate(viewType, parent, false)
                return Holder(view, view)
            }
        }
        val binding = factory.invoke(inflater, parent) as ViewBinding
        return Holder(binding, binding.root)
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any) {
        when (val binding = (holder as Holder).binding) {
            is BalanceItemBinding -> {
                item as BalanceItem
                binding.title.text = item.title
                binding.sum.text = item.balance.toPlainString()
                binding.frozenBalance.isVisible = item.frozenBalance != null
                binding.frozenBalance.text = item.frozenBalance?.toPlainString()
                Glide.with(binding.icon).load(item.image).into(binding.icon)
                binding.root.setOnClickListener { onAction(item) }
                binding.withdrawButton.isVisible = item.isWithdrawButtonPresent
                binding.withdrawButton.setOnClickListener { onAction(BannerViewModel.WithdrawClicked(item)) }
            }
            is BannerItemBinding -> Glide.with(binding.image).load((item as BannerItem).content).into(binding.image)
            is CompetitionBannerItemBinding -> {
                item as CompetitionBannerItem
                binding.title.text = item.title
                binding.actionButton.text = item.buttonText
                binding.actionButton.setOnClickListener { onAction(item) }
                Glide.with(binding.icon).load(item.icon).into(binding.icon)
            }
        }
    }
}
