/*
 * Shows the referral screen in one async-diffing adapter that picks a delegate by item class: an
 * inviter header with progress, a status filter row, a terms button, earnings, invitees and an
 * empty state. The view model comes from ReferralsVmFactory through providerFactory, so
 * viewModelFactory has to be assigned before anything reads viewModel. State reaches the views
 * through a StateWatcher built in onViewCreated, which feeds the adapter, the refresh spinner and
 * the toolbar title, while effects go to handleEffect. A status picked in the filter comes back as
 * a fragment result under a private key and is passed on to the view model.
 */
package ru.selvotec.feature_referrals.presentation.list

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt2.HiltFragmentBase
import com.google.android.play.core.appupdate.n
import common.ReferralsDiffCallback
import delegates.BindingAdapterDelegate
import delegates.LayoutAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegateBinding
import app.function.BinaryFunction
import app.function.NullaryFunction
import app.referrals.list.ReferralsEffect
import app.sideeffects.SideEffectHandler
import androidx.core.view.isVisible
import dimens.dpToPx
import decoration.ConditionalDividerDecoration
import dividers.ReferralsDividerOffsets
import factory.ReferralsVmFactory
import app.tickets.FragmentPaginationListener
import loading.loadingDelegate
import observing.StateWatcher
import referrals.ReferralsItem
import referrals.ReferralsState
import referrals.ReferralsVm
import ru.selvotec.R
import ru.selvotec.feature_referrals.domain.model.InviteeStatus
import ru.selvotec.feature_referrals.databinding.FragmentReferralsBinding
import ru.selvotec.feature_referrals.databinding.ItemReferralsEarningsBinding
import ru.selvotec.feature_referrals.databinding.ItemReferralsEmptyBinding
import ru.selvotec.feature_referrals.databinding.ItemReferralsFilterBinding
import ru.selvotec.feature_referrals.databinding.ItemReferralsInviteeBinding
import ru.selvotec.feature_referrals.databinding.ItemReferralsInviterHeaderBinding
import ru.selvotec.feature_referrals.presentation.list.dialog.ReferralsTermsDialog
import space.spaceDelegate
import viewbinding.viewBinding
import watcher.StateWatcherBuilder

class ReferralsFragment :
    HiltFragmentBase(R.layout.fragment_referrals, 12) {

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 6).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ReferralsFragment::binding)

        /**
         * Results are matched by this exact string, so the side that sets the filter result must
         * use the same text for the listener in onCreate to fire.
         */
        private const val REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY =
            "REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY"
    }

    /**
     * Has to be set before the first read of viewModel; otherwise providerFactory's create call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ReferralsVmFactory

    private lateinit var modelWatcher: StateWatcher

    private val binding by viewBinding(FragmentReferralsBinding::bind)
    /**
     * Lazy, so create(this) runs once, on the first viewModel read, rather than while the fragment
     * is being constructed.
     */
    private val providerFactory by lazy { viewModelFactory.create(this) }
    @get:JvmName("viewModelLazy")
    private val viewModel: ReferralsVm by viewModels { providerFactory }
    override fun getViewModel(): ReferralsVm = viewModel
    override fun isBottomNavVisible(): Boolean = false

    /**
     * Each shown delegate claims items by class, so one item type maps to one row layout. The
     * click lambdas read viewModel and childFragmentManager only when tapped, so building this
     * adapter along with the fragment creates neither of them early.
     */
    private val adapter =
        DelegateBinding(
            ReferralsDiffCallback,
            LayoutAdapterDelegate<ReferralsItem.InviterHeaderTitle, Any>(
                R.layout.item_referrals_inviter_header_title,
                { item, _, _ -> item is ReferralsItem.InviterHeaderTitle },
                {},
                { parent -> LayoutInflater.from(parent.context) }
            ),
            BindingAdapterDelegate<ReferralsItem.InviterHeader, Any, ItemReferralsInviterHeaderBinding>(
                { inflater, parent -> ItemReferralsInviterHeaderBinding.inflate(inflater, parent, false) },
                { item, _, _ -> item is ReferralsItem.InviterHeader },
                {
                    // progressPercent goes straight to the ProgressBar, which clamps it to the
                    // bar's range; with a 0 to 100 bar, 120 would show as full.
                    bind {
                        binding.progress.text = item.progressText
                        binding.progressBar.progress = item.progressPercent
                        binding.inviterProgress.text = item.inviterProgressText
                    }
                },
                { parent -> LayoutInflater.from(parent.context) }
            ),
            BindingAdapterDelegate<ReferralsItem.Filter, Any, ItemReferralsFilterBinding>(
                { inflater, parent -> ItemReferralsFilterBinding.inflate(inflater, parent, false) },
                { item, _, _ -> item is ReferralsItem.Filter },
                {
                    // The row opens the invitee filter with the status chosen now.
                    binding.root.setOnClickListener { viewModel.onFilterClick() }
                    bind {
                        binding.root.setText(
                            when (item.status) {
                                InviteeStatus.COMPLETE -> R.string.referrals_invitees_filter_complete
                                InviteeStatus.NOT_COMPLETE -> R.string.referrals_invitees_filter_not_complete
                                InviteeStatus.IN_PROGRESS -> R.string.referrals_invitees_filter_in_progress
                                else -> R.string.referrals_filter_all
                            }
                        )
                    }
                },
                { parent -> LayoutInflater.from(parent.context) }
            ),
            LayoutAdapterDelegate<ReferralsItem.TermsButton, Any>(
                R.layout.item_referrals_inviter_header_terms_button,
                { item, _, _ -> item is ReferralsItem.TermsButton },
                { itemView.setOnClickListener { ReferralsTermsDialog().show(childFragmentManager, null) } },
                { parent -> LayoutInflater.from(parent.context) }
            ),
            spaceDelegate(dpToPx(16), 0),
            BindingAdapterDelegate<ReferralsItem.Earnings, Any, ItemReferralsEarningsBinding>(
                { inflater, parent -> ItemReferralsEarningsBinding.inflate(inflater, parent, false) },
                { item, _, _ -> item is ReferralsItem.Earnings },
                { bind { binding.amount.text = item.bonus } },
                { parent -> LayoutInflater.from(parent.context) }
            ),
            loadingDelegate(),
            BindingAdapterDelegate<ReferralsItem.Invitee, Any, ItemReferralsInviteeBinding>(
                { inflater, parent -> ItemReferralsInviteeBinding.inflate(inflater, parent, false) },
                { item, _, _ -> item is ReferralsItem.Invitee },
                {
                    // As with the other listeners here, item is read at tap time, not when the
                    // listener is set.
                    itemView.setOnClickListener { viewModel.onInviteeClick(item) }
                    bind {
                        binding.referralName.text = item.name
                        binding.invitation.text = item.invitationText
                        binding.tvReferralStatus.text = item.statusDescription
                        // The status line and the expiry line are each hidden (GONE) when their
                        // text is empty, so the row shrinks.
                        binding.tvReferralStatus.isVisible = item.statusDescription.isNotEmpty()
                        binding.dateLimit.text = item.expirationText
                        binding.dateLimit.isVisible = item.expirationText.isNotEmpty()
                        // A null percent hides the bar and still resets it to 0, so a recycled row
                        // keeps no old value: null gives a hidden bar at 0, and 45 gives a visible
                        // bar at 45.
                        binding.progress.isVisible = item.progressPercent != null
                        binding.progress.progress = item.progressPercent ?: 0
                    }
                },
                { parent -> LayoutInflater.from(parent.context) }
            ),
            BindingAdapterDelegate<ReferralsItem.Empty, Any, ItemReferralsEmptyBinding>(
                { inflater, parent -> ItemReferralsEmptyBinding.inflate(inflater, parent, false) },
                { item, _, _ -> item is ReferralsItem.Empty },
                {},
                { parent -> LayoutInflater.from(parent.context) }
            )
        )

    /**
     * Registered in onCreate, so there is one listener per fragment instance rather than one per
     * view. The fragment-result API keeps a result for this key until the fragment is at least
     * started, then delivers it here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(
            REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY
        ) { _, bundle ->
            viewModel.setSelectedFilterParam(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener { openScreen(ReferralsFragmentDirections.toHome()) }
            // This only starts the refresh; the spinner is switched off by the isRefreshing watch
            // below, not here.
            swipeRefresh.setOnRefreshListener { viewModel.refresh() }

            with(recycler) {
                // The same manager is given to the recycler and to the pagination listener, so
                // both see the same layout positions.
                val manager = LinearLayoutManager(requireContext())
                adapter = this@ReferralsFragment.adapter
                layoutManager = manager

                addOnScrollListener(FragmentPaginationListener(manager, this@ReferralsFragment))

                // The item list is fetched through a function each time rather than captured, so
                // after items is reassigned the decoration sees the new list. The predicate is
                // true only for an Invitee, and getOrNull turns an out-of-range position such as
                // -1 into false instead of throwing.
                addItemDecoration(
                    ConditionalDividerDecoration(
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_1dp)!!,
                        NullaryFunction { this@ReferralsFragment.adapter.items },
                        BinaryFunction { items, position -> (items as List<*>).getOrNull(position as Int) is ReferralsItem.Invitee }
                    )
                )
                // Uses the same Invitee test as the divider above, applied to the adapter's
                // current items.
                addItemDecoration(
                    ReferralsDividerOffsets(0) { position ->
                        this@ReferralsFragment.adapter.items.getOrNull(position) is ReferralsItem.Invitee
                    }
                )
            }
        }

        val watcherBuilder = StateWatcherBuilder(6)
        watcherBuilder.watch(ReferralsState::items) { items -> adapter.items = items }
        // Follows the state in both directions, so a spinner started by a pull stops when the
        // state reports false.
        watcherBuilder.watch(ReferralsState::isRefreshing) { isRefreshing -> binding.swipeRefresh.isRefreshing = isRefreshing }
        watcherBuilder.watch(ReferralsState::title) { title -> binding.toolbar.title = title }
        modelWatcher = watcherBuilder.build()

        // modelWatcher::handle reads modelWatcher immediately, so the watcher has to be built
        // first, as above.
        viewModel.n(viewLifecycleOwner, modelWatcher::handle, ::handleEffect, 2)
    }

    /** The list's effects go to the screens' effect handler (its kind 6): the terms, the invitee filter. */
    private fun handleEffect(effect: ReferralsEffect) {
        SideEffectHandler(6, this).invoke(effect, null)
    }
}
