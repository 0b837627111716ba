package ru.selvotec.feature_orders_impl.orders.presentation.list.main

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.carousel.CarouselDebugDecoration
import clicks.setClickAction
import com.google.android.play.core.appupdate.b_2
import common.DefaultErrorDelegate
import companies.ListDelegate
import app.company.toolbar.TaggedHolder
import decoration.TypedItemOffsetDecoration
import delegates.DelegatesAdapter
import app.company.model.DiffCallback
import fragmentresult.setResultListener
import javax.inject.Inject
import loading.DefaultLoadingDelegate
import menu.FooterAdapterDelegate
import menu.HeaderAdapterDelegate
import adapter.diff.ModelNode
import modelwatcher.ModelWatcherBuilder
import navigation.NavigationManager
import orders.CompanyIdProperty
import app.hilt2.HiltFragmentBase
import app.hilt2.IsRefreshingProperty
import app.hilt2.ItemsProperty
import orders.OrdersFragmentAction
import orders.OrdersFragmentEvent
import orders.OrdersViewModel
import app.hilt2.ShouldShowOrdersEmptyHintProperty
import app.tickets.FragmentPaginationListener
import ru.selvotec.R
import ru.selvotec.feature_orders_impl.databinding.FragmentOrdersBinding
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem
import snackbar.SnackbarHelper
import viewbinding.viewBinding

/**
 * Orders list screen. It draws the list, toolbar, refresh state and empty hint from view model
 * state, and sends user input back as events.
 */
class OrdersFragment :
    HiltFragmentBase(R.layout.fragment_orders) {

    @Inject lateinit var companyToolbarHelper: TaggedHolder

    lateinit var modelWatcher: ModelNode

    override val viewModel: OrdersViewModel by viewModels()

    private val binding by viewBinding(FragmentOrdersBinding::bind)

    /**
     * Built once per fragment instance, so it outlives view recreation and keeps its items. It is
     * attached to each new RecyclerView in onViewCreated. The lambdas read viewModel only when a
     * callback fires.
     */
    private val adapter: DelegatesAdapter =
        DelegatesAdapter(
            diffCallback = DiffCallback,
            *arrayOf(
                DefaultLoadingDelegate(),
                HeaderAdapterDelegate(
                    onTab = { menu -> viewModel.handleEvent(OrdersFragmentEvent.OnOrdersMenuSelected(menu)) },
                ),
                ListDelegate(
                    onCompaniesSelected = { ids -> viewModel.handleEvent(OrdersFragmentEvent.OnCompaniesSelected(ids)) },
                ),
                FooterAdapterDelegate(),
                DefaultErrorDelegate(),
            ),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These keys must match the ones the sending screens use. Listeners registered in onCreate
        // survive view recreation.
        setResultListener("ORDERS_SCHEDULE_NEED_REFRESH_KEY") {
            viewModel.handleEvent(OrdersFragmentEvent.OnRefreshSchedule)
        }

        setResultListener("ORDERS_ORDER_DETAILS_REQUEST_KEY") {
            viewModel.handleEvent(OrdersFragmentEvent.OnSelectOrder)
        }
    }

    override fun onStop() {
        viewModel.isPaused = false
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        viewModel.collectEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutOrdersToolbar.also(companyToolbarHelper::bindViews)
        companyToolbarHelper.setActionHandler { event -> viewModel.handleEvent(event) }

        binding.recyclerView.also { rv ->
            rv.adapter = adapter
            // The same LayoutManager instance must go to both the RecyclerView and the pagination
            // listener. Otherwise the listener reads positions from a manager that is never laid
            // out.
            val lm = LinearLayoutManager(requireContext())
            rv.layoutManager = lm

            rv.addOnScrollListener(FragmentPaginationListener(lm, this))

            rv.addItemDecoration(
                CarouselDebugDecoration { location -> viewModel.handleEvent(OrdersFragmentEvent.OnCarouselSelected(location)) },
            )

            // The predicate limits this decoration to OrdersMenuItem rows, and other items are
            // left alone.
            rv.addItemDecoration(
                TypedItemOffsetDecoration(0) { item -> item is OrdersMenuItem },
            )
        }

        binding.swipeRefresh.setOnRefreshListener(viewModel::onSwipeRefresh)
        binding.fabOrdersMap.setClickAction { viewModel.handleEvent(OrdersFragmentEvent.Fab) }

        // Each handler pushes one state property into a view through binding, so the watcher is
        // rebuilt on every onViewCreated for the current view.
        modelWatcher = ModelWatcherBuilder().apply {
            register(CompanyIdProperty) { companyId -> companyToolbarHelper.setCompanyId(companyId) }
            register(ItemsProperty) { items -> adapter.submitList(items) }
            register(IsRefreshingProperty) { isRefreshing -> binding.swipeRefresh.isRefreshing = isRefreshing }
            register(ShouldShowOrdersEmptyHintProperty) { shouldShow -> binding.emptyState.root.isVisible = shouldShow }
        }.build()

        // Actions other than Navigate and Notify fall to the else branch and are ignored.
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::compute,
            { _, action ->
                when (action) {
                    is OrdersFragmentAction.Navigate -> NavigationManager.execute(requireContext(), action.event)
                    is OrdersFragmentAction.Notify ->
                        SnackbarHelper.showMessage(
                            requireActivity(),
                            action.message,
                            true,
                            null,
                        )

                    else -> Unit
                }
            },
            2,
        )
    }
}
