/*
 * Shows the orders list screen: a RecyclerView fed by a delegation adapter with loading, menu,
 * title and order rows, plus swipe-to-refresh, a floating button and a company view in the
 * empty-state area. Taps, scrolls and fragment results become intents on OrdersViewModel, and all
 * of them go through the private intent helper. The ModelNode built in onViewCreated routes
 * companyInfo, items, isRefreshing and shouldShowOrdersEmptyHint to OrdersFragmentFlagHandler,
 * while effects go to SideEffectHandler. The watcher must be assigned before b_2.n is given the
 * lambda that calls setModel on it, because it is lateinit.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.list.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.viewModels
import app.company.model.DiffCallback
import app.company.toolbar.TaggedHolder
import app.context.StateResolver
import app.hilt2.HiltFragmentBase
import app.hilt2.OrdersBindingFactory
import app.hilt2.OrdersFragmentFlagHandler
import app.hilt2.OrdersState
import app.hilt2.OrdersViewModel
import app.hilt2.loadOrders
import app.hilt2.orderStatus
import app.hilt2.reloadOrders
import app.hilt2.runSequence
import app.hilt2.startup
import app.home.tax.SideEffectHandler
import app.payment3.CoroutineFlowUtils
import adapter.diff.ModelNode
import com.google.android.play.core.appupdate.b_2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import javax.inject.Inject
import ru.selvotec.R
import ui.binding3.ListScreenBinding
import viewbinding.viewBinding
import watcher.ModelNodeBuilder
import kotlin.reflect.KProperty

class OrdersFragment :
    HiltFragmentBase(R.layout.fragment_orders, 0) {

    /**
     * Filled in by Hilt injection before onViewCreated passes the empty-state binding to its
     * bindViews.
     */
    @Inject lateinit var companyToolbarHelper: TaggedHolder

    /**
     * Lateinit and assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelNode

    @get:JvmName("viewModelLazy")
    private val viewModel: OrdersViewModel by viewModels()
    /**
     * Exposes the lazily created, fragment-scoped view model to HiltFragmentBase.
     */
    override fun getViewModel(): OrdersViewModel = viewModel

    /** The layout's views, bound by the screen's binding function (OrdersBindingFactory's binding kind). */
    @get:JvmName("bindingLazy")
    private val binding by viewBinding { _: View -> OrdersBindingFactory(4).invoke(this) as ListScreenBinding }
    fun getBinding(): ListScreenBinding = binding

    /**
     * Each delegate renders one row kind, and AsyncListDiffer computes list differences with
     * DiffCallback.INSTANCE off the main thread. The menu and order delegates capture this
     * fragment and pass the tapped menu or order id to their own OrdersFragmentFlagHandler.
     */
    @JvmField
    val adapter: AsyncListDifferDelegationAdapter<Any> =
        AsyncListDifferDelegationAdapter(
            DiffCallback.INSTANCE,
            OrdersAdapterDelegates.loading(),
            OrdersAdapterDelegates.menu(onTab = { menu -> OrdersFragmentFlagHandler(this, 6).invoke(menu) }),
            OrdersAdapterDelegates.title(),
            OrdersAdapterDelegates.order(onClick = { id -> OrdersFragmentFlagHandler(this, 7).invoke(id) }),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both listeners are tied to this fragment's lifecycle. A schedule refresh result reruns
        // the whole sequence, while a return from order details only reloads the orders.
        parentFragmentManager.setFragmentResultListener("ORDERS_SCHEDULE_NEED_REFRESH_KEY", this) { _, _ ->
            intent { viewModel.runSequence(this) }
        }

        parentFragmentManager.setFragmentResultListener("ORDERS_ORDER_DETAILS_REQUEST_KEY", this) { _, _ ->
            intent { viewModel.reloadOrders(this) }
        }
    }

    override fun onStop() {
        viewModel.isPaused = false
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emptyState.also(companyToolbarHelper::bindViews)
        // The company in the toolbar opens the company choice.
        binding.emptyState.root.setOnClickListener { intent { startup(this) } }

        binding.recyclerView.also { rv ->
            rv.adapter = adapter
            // The layout manager is kept in lm so that the scroll listener can ask it for the last
            // visible row.
            val lm = LinearLayoutManager(requireContext())
            rv.layoutManager = lm

            // The next page is asked for when the last row comes into view.
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls count. With 20 rows, last visible index 19 meets 19 >=
                    // 20 - 1 and triggers loadOrders, but index 18 does not.
                    if (dy > 0 && lm.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                        intent { viewModel.loadOrders(this) }
                    }
                }
            })
        }

        // Pull-to-refresh runs the same sequence as the schedule refresh result.
        binding.swipeRefresh.setOnRefreshListener { intent { viewModel.runSequence(this) } }
        binding.fab.setOnClickListener { intent { viewModel.orderStatus(this) } }

        // Each watched OrdersState property gets its own OrdersFragmentFlagHandler, which receives
        // that property's value.
        modelWatcher = ModelNodeBuilder(6).apply {
            watch<Any>(OrdersState::companyInfo) { companyInfo -> OrdersFragmentFlagHandler(this@OrdersFragment, 0).invoke(companyInfo) }
            watch<Any>(OrdersState::items) { items -> OrdersFragmentFlagHandler(this@OrdersFragment, 1).invoke(items) }
            watch<Any>(OrdersState::isRefreshing) { isRefreshing -> OrdersFragmentFlagHandler(this@OrdersFragment, 2).invoke(isRefreshing) }
            watch<Any>(OrdersState::shouldShowOrdersEmptyHint) { shouldShow -> OrdersFragmentFlagHandler(this@OrdersFragment, 3).invoke(shouldShow) }
        }.build()

        // The effect handler's orders kind navigates or tells why it can't.
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            { state: Any -> modelWatcher.setModel(state) },
            { action: Any -> SideEffectHandler(12, this).invoke(action, null) },
            2,
        )
    }

    /** Runs [step] as an intent of the view model's container. */
    private fun intent(step: suspend StateResolver.() -> Unit) {
        // Hands the view model, true and the step to collectFromSource, so every UI entry point on
        // this screen uses one path.
        CoroutineFlowUtils.collectFromSource(viewModel, true, step)
    }

    companion object {
        /** The delegated properties (the view model and the view binding), read by the row and effect handlers. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(OrdersFragment::binding)
    }
}
