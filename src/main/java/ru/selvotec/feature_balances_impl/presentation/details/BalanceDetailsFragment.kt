package ru.selvotec.feature_balances_impl.presentation.details

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import builder.ModelWatcherBuilder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.play.core.appupdate.b_2
import dagger.hilt.android.AndroidEntryPoint
import decoration.TypedItemOffsetDecoration
import details.BalanceDetailsModel
import details.BalanceDetailsViewModel
import components.BalanceDetailsViewModelFactory
import documents.ui.DocumentItemDecoration
import app.hilt.HiltBaseFragment
import javax.inject.Inject
import list.ItemsAdapter
import app.navigation.DeepLinkNavigator
import app.tickets.FragmentPaginationListener
import results.setResultListener
import ru.selvotec.R
import ru.selvotec.feature_balances_impl.databinding.FragmentBalanceDetailsBinding
import app.decoration.SpacingDecoration
import transition.TransitionConfig
import watcher.ModelWatcher

@AndroidEntryPoint
internal class BalanceDetailsFragment : HiltBaseFragment(R.layout.fragment_balance_details, 10) {

    private val viewBinding by viewBinding(FragmentBalanceDetailsBinding::bind)
    /**
     * The adapter is held by the fragment, so it outlives view recreation. NONE means
     * unsynchronized, so only one thread may touch it.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { ItemsAdapter(this) }
    private val viewModel: BalanceDetailsViewModel by viewModels { viewModelFactory }
    override fun getViewModel(): BalanceDetailsViewModel = viewModel

    lateinit var modelWatcher: ModelWatcher

    @Inject
    lateinit var viewModelFactory: BalanceDetailsViewModelFactory

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = TransitionConfig(true).apply {
            duration = 300L
        }
        exitTransition = TransitionConfig(false).apply {
            duration = 300L
        }
        // These keys must match the ones used by the screens that send the withdrawal and
        // replenishment results.
        setResultListener("BALANCE_DETAILS_WITHDRAWAL_REQUEST_KEY") { _, _ ->
            viewModel.onWithdrawalResult()
        }
        setResultListener("BALANCE_DETAILS_REPLENISHMENT_REQUEST_KEY") { _, _ ->
            viewModel.onReplenishmentResult()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.refreshLayout.setOnRefreshListener(viewModel::handle)
        viewBinding.recyclerView.apply {
            val lm = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            layoutManager = lm
            // Inside apply, a bare adapter would mean RecyclerView.adapter, so the fragment's
            // adapter is named explicitly.
            adapter = this@BalanceDetailsFragment.adapter
            addOnScrollListener(
                FragmentPaginationListener(lm, this@BalanceDetailsFragment),
            )
            addItemDecoration(SpacingDecoration(this@BalanceDetailsFragment.adapter::orderValueAt))
            addItemDecoration(DocumentItemDecoration(0, this@BalanceDetailsFragment.adapter::orderValueAt))
            addItemDecoration(
                TypedItemOffsetDecoration(2) { position ->
                    this@BalanceDetailsFragment.adapter.getItemViewType(position)
                },
            )
        }

        // The render callbacks use viewBinding, so this watcher is only valid while this view
        // exists. It is rebuilt each time the view is created.
        modelWatcher = ModelWatcherBuilder(6).apply {
            render(BalanceDetailsModel::items) { adapter.updateItems(it) }
            render(BalanceDetailsModel::state) { viewBinding.recyclerView.updateState(it) }
        }.build()

        with(viewBinding) {
            toolbar.setNavigationOnClickListener {
                // Going through the dispatcher lets registered back callbacks run before the
                // default back action.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // The bound reference modelWatcher::invoke reads the lateinit field right away, so the
        // watcher must be built before this line.
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::invoke, ::handleEffect, 2)

        // The fragment's class name is used as the pending request key.
        deepLinkNavigator.setPendingRequestKey(BalanceDetailsFragment::class.java.name)
    }
}
