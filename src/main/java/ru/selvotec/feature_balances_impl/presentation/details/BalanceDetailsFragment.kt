/*
 * Shows one balance's details as a scrolling list driven by view model state, and turns the view
 * model's one-off effects into navigation or an info dialog. onCreate registers result listeners
 * for the withdrawal and replenishment flows, so that when either flow finishes, the view model is
 * told. onViewCreated wires the list, swipe-to-refresh and toolbar, builds the model watcher that
 * renders items and loading state, then connects state and effects to it. The adapter outlives
 * each view and is detached in onDestroyView.
 */
package ru.selvotec.feature_balances_impl.presentation.details

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.balance.BalanceCardItem
import app.competition.loader.BalanceDetailsEffect
import balancedetails.OpenApplicationDetails
import balancedetails.OpenReplenishment
import balancedetails.OpenWithdrawal
import balancedetails.ShowInfo
import androidx.recyclerview.widget.LinearLayoutManager

import builder.ModelWatcherBuilder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.play.core.appupdate.b_2
import dagger.hilt.android.AndroidEntryPoint
import decoration.TypedItemOffsetDecoration
import app.competition.loader.BalanceDetailsState
import details.BalanceDetailsViewModel
import components.BalanceDetailsViewModelFactory
import documents.ui.DocumentItemDecoration
import app.hilt.HiltBaseFragment
import javax.inject.Inject
import layout.NoSpacing
import layout.Sides
import list.ItemsAdapter
import app.navigation.DeepLinkNavigator
import app.tickets.FragmentPaginationListener
import results.setResultListener
import ru.selvotec.R
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_balances_impl.databinding.FragmentBalanceDetailsBinding
import app.decoration.SpacingDecoration
import com.google.android.material.transition.MaterialElevationScale
import util.Lazies
import watcher.ModelWatcher

@AndroidEntryPoint
internal class BalanceDetailsFragment : HiltBaseFragment(R.layout.fragment_balance_details, 10) {

    private val viewBinding by viewBinding(FragmentBalanceDetailsBinding::bind)
    /**
     * NONE skips locking, so the adapter must be touched only from the main thread. It lives as
     * long as the fragment, not the view.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { ItemsAdapter(this) }
    // Its getter's JVM name differs from the base's getViewModel(), which the line below overrides.
    @get:JvmName("balanceDetailsViewModel")
    private val viewModel: BalanceDetailsViewModel by viewModels { viewModelFactory.create(requireArguments()) }
    /**
     * Hands the base class the same lazily created view model instance.
     */
    override fun getViewModel(): BalanceDetailsViewModel = viewModel

    /**
     * Assigned in onViewCreated, so reading it earlier throws; it is rebuilt each time the view is
     * recreated.
     */
    lateinit var modelWatcher: ModelWatcher

    @Inject
    lateinit var viewModelFactory: BalanceDetailsViewModelFactory

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    /**
     * Transitions last 300 ms; the listeners are set here rather than in onViewCreated so that
     * they are not added again each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialElevationScale(true).apply {
            duration = 300L
        }
        exitTransition = MaterialElevationScale(false).apply {
            duration = 300L
        }
        // This key must match the requestKey sent when the withdrawal graph is opened in
        // handleEffect.
        setResultListener("BALANCE_DETAILS_WITHDRAWAL_REQUEST_KEY") { _, _ ->
            viewModel.onWithdrawalResult()
        }
        // This key must match the requestKey sent when the replenishment graph is opened in
        // handleEffect.
        setResultListener("BALANCE_DETAILS_REPLENISHMENT_REQUEST_KEY") { _, _ ->
            viewModel.onReplenishmentResult()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A swipe gesture hands control straight to the view model's handle method.
        viewBinding.refreshLayout.setOnRefreshListener(viewModel::handle)
        viewBinding.recyclerView.apply {
            val lm = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            layoutManager = lm
            adapter = this@BalanceDetailsFragment.adapter
            // The pagination listener watches scrolling through the same layout manager that was
            // just set.
            addOnScrollListener(
                FragmentPaginationListener(lm, this@BalanceDetailsFragment),
            )
            // Decorations receive the adapter's orderValueAt so that spacing is chosen per row
            // from the item shown at each position.
            addItemDecoration(SpacingDecoration(this@BalanceDetailsFragment.adapter::orderValueAt))
            addItemDecoration(DocumentItemDecoration(0, this@BalanceDetailsFragment.adapter::orderValueAt))
            addItemDecoration(
                // Type 2 reads each row's spacing (an ItemSpacing): the balance card is inset, the
                // operations are not.
                TypedItemOffsetDecoration(2) { position ->
                    if (this@BalanceDetailsFragment.adapter.orderValueAt(position as Int) is BalanceCardItem) {
                        // Only a BalanceCardItem gets these dp values as insets; every other row
                        // gets NoSpacing.
                        Sides(Lazies.dpToPx(16), Lazies.dpToPx(8), Lazies.dpToPx(16), Lazies.dpToPx(8))
                    } else {
                        NoSpacing.INSTANCE
                    }
                },
            )
        }

        modelWatcher = ModelWatcherBuilder(6).apply {
            // Items that are not ItemMatcher instances are dropped before reaching the adapter.
            render(BalanceDetailsState::items) { adapter.updateItems(it.filterIsInstance<app.context3.ItemMatcher>()) }
            render(BalanceDetailsState::loadingState) { viewBinding.recyclerView.updateState(it) }
        }.build()

        with(viewBinding) {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // The watcher must be built before the state arrives.
        b_2.n(viewModel, viewLifecycleOwner, { state -> modelWatcher.invoke(state) }, { effect -> handleEffect(effect as BalanceDetailsEffect) }, 2)

        // The key is the fragment's fully qualified class name, the same on every view creation.
        deepLinkNavigator.setPendingRequestKey(BalanceDetailsFragment::class.java.name)
    }

    override fun onDestroyView() {
        // Detaching the adapter keeps the long-lived adapter from holding on to the destroyed
        // RecyclerView.
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /** The spinner shows while the list loads, from the start or from a swipe. */
    private fun RecyclerView.updateState(state: LoadingState) {
        // Any other loading state turns the spinner off.
        viewBinding.refreshLayout.isRefreshing = state == LoadingState.LOADING || state == LoadingState.REFRESHING
    }

    /** The withdrawal and the replenishment answer under the keys that onCreate listens on. */
    private fun handleEffect(effect: BalanceDetailsEffect) {
        // ShowInfo builds a dialog whose OK button has no listener, so pressing it only closes the
        // dialog.
        when (effect) {
            is OpenApplicationDetails -> findNavController().navigate(
                R.id.action_balance_details_to_applicationDetailsDialogFragment,
                bundleOf("APPLICATION_DETAILS_ITEM_ARG_KEY" to effect.application),
            )
            is OpenWithdrawal -> findNavController().navigate(
                R.id.action_balance_details_to_withdrawal_graph,
                bundleOf("requestKey" to "BALANCE_DETAILS_WITHDRAWAL_REQUEST_KEY", "withdrawalSource" to effect.withdrawalSource),
            )
            is OpenReplenishment -> findNavController().navigate(
                R.id.action_balanceDetailsFragment_to_replenishment_graph,
                bundleOf("requestKey" to "BALANCE_DETAILS_REPLENISHMENT_REQUEST_KEY", "targetBalance" to effect.targetBalance),
            )
            is ShowInfo -> AlertDialog.Builder(requireContext())
                .setTitle(effect.title)
                .setMessage(effect.message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
