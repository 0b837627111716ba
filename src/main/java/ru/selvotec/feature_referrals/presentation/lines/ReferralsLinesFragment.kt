/*
 * Shows the referral lines as a list under a toolbar and sends each tapped line to the view model.
 * State reaches the screen through a StateWatcher built in onViewCreated: its items go to the
 * async-diffing adapter and its title goes to the toolbar. The watcher's handle and handleEffect
 * are then passed, with the view's lifecycle owner, to the view model's n call, so the watcher
 * must exist before that call. The adapter is created along with the fragment, but it touches the
 * view model only when a row is tapped.
 */
package ru.selvotec.feature_referrals.presentation.lines

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.hilt2.HiltFragmentBase
import com.google.android.play.core.appupdate.n
import common.ReferralLinesDiffCallback
import delegates.BindingAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegateBinding
import app.referrals.lines.ReferralsLinesEffect
import app.sideeffects.SideEffectHandler
import bindings.ReferralsLineBinding
import androidx.core.view.isVisible
import app.tickets.ListItemDecoration
import observing.StateWatcher
import referrallines.ReferralsLineItem
import referrallines.ReferralsLinesState
import referrallines.ReferralsLinesVm
import ru.selvotec.R
import ru.selvotec.feature_referrals.databinding.FragmentReferralsLinesBinding
import ru.selvotec.feature_referrals.databinding.ItemReferralsLineBinding
import spacing.BannerSpacingDecoration
import viewbinding.viewBinding
import watcher.StateWatcherBuilder

class ReferralsLinesFragment :
    HiltFragmentBase(R.layout.fragment_referrals_lines, 11) {

    private val binding by viewBinding(FragmentReferralsLinesBinding::bind)
    @get:JvmName("viewModelLazy")
    private val viewModel: ReferralsLinesVm by viewModels()
    override fun getViewModel(): ReferralsLinesVm = viewModel
    override fun isBottomNavVisible(): Boolean = false

    /**
     * One delegate renders every ReferralsLineItem, and the differ compares the old and new lists
     * with ReferralLinesDiffCallback, so assigning items updates only the rows that changed.
     */
    private val listAdapter =
        DelegateBinding(
            ReferralLinesDiffCallback,
            BindingAdapterDelegate<ReferralsLineItem, Any, ReferralsLineBinding>(
                { inflater, parent -> ItemReferralsLineBinding.inflate(inflater, parent, false) },
                { item, _, _ -> item is ReferralsLineItem },
                {
                    // Set once when the holder is made, outside bind; item is read at tap time,
                    // not when the listener is created.
                    itemView.setOnClickListener { viewModel.onLineClick(item) }
                    bind {
                        binding.title.text = item.title
                        binding.description.text = item.description
                        // An empty description hides the view (GONE), so the row collapses instead
                        // of keeping a blank line.
                        binding.description.isVisible = item.description.isNotEmpty()
                        binding.amount.text = item.amount
                        // The color is set on every bind, not only for positive amounts, so a
                        // recycled row never keeps the previous item's color: isPositive true
                        // picks the positive color and false picks the zero color.
                        binding.amount.setTextColor(ContextCompat.getColor(context,
                            if (item.isPositive) R.color.referrals_lines_positive_amount else R.color.referrals_lines_zero_amount))
                    }
                },
                { parent -> LayoutInflater.from(parent.context) }
            )
        )

    private lateinit var modelWatcher: StateWatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                openScreen(ReferralsLinesFragmentDirections.actionClose())
            }

            with(recycler) {
                adapter = listAdapter
                addItemDecoration(ListItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_1dp)!!))
                addItemDecoration(BannerSpacingDecoration(2))
            }
        }

        val watcherBuilder = StateWatcherBuilder(6)
        watcherBuilder.watch(ReferralsLinesState::items) { items -> listAdapter.items = items }
        watcherBuilder.watch(ReferralsLinesState::title) { title -> binding.toolbar.title = title }
        modelWatcher = watcherBuilder.build()

        // modelWatcher::handle is a bound reference, so modelWatcher is read here, and calling
        // this before the assignment above would throw UninitializedPropertyAccessException.
        viewModel.n(viewLifecycleOwner, modelWatcher::handle, ::handleEffect, 2)
    }

    /** The lines' effects go to the screens' effect handler (its kind 4): a tapped line opens its invitees. */
    private fun handleEffect(effect: ReferralsLinesEffect) {
        SideEffectHandler(4, this).invoke(effect, null)
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 4).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ReferralsLinesFragment::binding)
    }
}
