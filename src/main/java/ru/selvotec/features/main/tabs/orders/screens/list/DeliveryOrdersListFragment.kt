/*
 * Shows a paged list of delivery orders, with dividers, pull to refresh and buttons for the order
 * map and the user's orders. onViewCreated wires everything in turn: first the recycler view and
 * its decoration, then observers for loading, the paged list, the empty state, order selection and
 * the showEmpty flag, each handled by a listener object that takes this fragment. Tapping an item
 * passes it to the view model as the selected order, and the selection comes back through an event
 * observer. If the current back stack entry's saved state holds SELECT_NEW_ORDER, the data source
 * is reloaded.
 */
package ru.selvotec.features.main.tabs.orders.screens.list

import android.graphics.Paint
import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.transition.MaterialContainerTransform

import base.app.color
import base.app.dimen
import base.app.features.main.tabs.orders.screens.details.OrderInfoUpdate
import base.app.features.main.tabs.orders.screens.list.BaseListFragment
import base.app.features.main.tabs.orders.screens.list.DeliveryOrdersAdapter
import base.app.features.main.tabs.orders.screens.list.ListObserver
import base.app.features.main.tabs.orders.screens.list.MyOrdersClickListener
import base.app.features.main.tabs.orders.screens.list.OrderMapClickListener
import base.app.features.main.tabs.orders.screens.list.RefreshListener
import base.app.features.main.tabs.orders.screens.list.SelectedOrderObserver
import base.app.ui.view.recycler.decoration.divider.DividerDecoration
import base.app.ui.view.recycler.decoration.divider.ItemSpacing

import kotlinx.android.synthetic.main.fragment_delivery_list.*

import unnamed.StateObserver

import ru.selvotec.R
import ru.selvotec.features.main.tabs.orders.domain.DeliveryOrderItemDetails

internal class DeliveryOrdersListFragment : BaseListFragment(R.layout.fragment_delivery_list) {

    override val isBottomNavVisible get() = false

    private val viewModelDelegate = viewModels<DeliveryListViewModel>()
    override val viewModel: DeliveryListViewModel
        get() = viewModelDelegate.value

    /**
     * The adapter is created with the fragment, not with the view, so the same instance is
     * reattached when the view is recreated. The click lambda reads viewModel only when an item is
     * clicked.
     */
    private val adapter = DeliveryOrdersAdapter { details -> viewModel.selectOrder(viewModel.selectedOrder, details) }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DeliveryOrdersListFragment.adapter
            // The divider paint is anti-aliased and dithered and uses the dividerColorRv colour.
            // Its height comes from the divider dimension, and margin_l is passed as the start
            // spacing.
            val color = requireContext().color(R.color.dividerColorRv)
            val height = dimen(R.dimen.divider)
            val space = ItemSpacing(startSpace = dimen(R.dimen.margin_l))
            val paint = Paint().apply {
                isAntiAlias = true
                isDither = true
                this.color = color
            }
            // drawLastDivider is switched off for this list's decoration.
            addItemDecoration(DividerDecoration(paint, height, space).apply { drawLastDivider = false })
        }

        // The integer given to each StateObserver tells the three state observers apart: 0 for
        // loading, 1 for empty and 2 for showEmpty.
        observe(viewModel.loading, StateObserver(0, this))
        // The paged list, bound to viewLifecycleOwner so page updates stop when the view is
        // destroyed, not the fragment. Reading pagedListLazy also sets pagedList, the data source
        // that invalidateDataSource below reloads.
        @Suppress("UNCHECKED_CAST")
        val pagedList = viewModel.pagedListLazy.value as LiveData<PagedList<DeliveryOrderItemDetails>>
        pagedList.observe(viewLifecycleOwner, ListObserver(this))
        observe(viewModel.empty, StateObserver(1, this))
        observeEvent(viewModel.selectedOrder, SelectedOrderObserver(this))
        observe(viewModel.showEmpty, StateObserver(2, this))

        // The value is read from the current entry's saved state. It is null when nothing was
        // stored, and then no reload happens.
        val infoUpdate = navController().currentBackStackEntry?.savedStateHandle?.get<OrderInfoUpdate>("ORDER_INFO_UPDATED")
        if (infoUpdate == OrderInfoUpdate.SELECT_NEW_ORDER) {
            viewModel.invalidateDataSource()
        }

        swipeRefresh.setOnRefreshListener(RefreshListener(this))

        // This container transform plays when leaving this fragment, and it lasts
        // motion_animation_duration_large milliseconds.
        returnTransition = MaterialContainerTransform().apply {
            fadeMode = 2
            setDuration(resources.getInteger(R.integer.motion_animation_duration_large).toLong())
        }

        toolbar.apply {
            // navigationIcon is read back after it is set and tinted only if it is not null.
            setNavigationIcon(R.drawable.ic_clear)
            navigationIcon?.setTint(requireContext().color(R.color.navIconColor))
        }
        btnOrderMap.setOnClickListener(OrderMapClickListener(this))
        btnMyOrders.setOnClickListener(MyOrdersClickListener(this))

        q1.a.a.b("onViewCreated")
    }
}
