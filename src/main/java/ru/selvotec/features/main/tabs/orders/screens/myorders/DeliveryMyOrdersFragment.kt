/*
 * Lists the user's delivery orders in a paged RecyclerView, with dividers between delivery rows,
 * an empty-state text, a loading flag and pull-to-refresh. A tap on an item goes through the view
 * model's orderDetails event to DetailsObserver. When the view is created, an OrderInfoUpdate left
 * in the back stack entry's saved state decides whether the list is fully reloaded or only
 * refreshed. The toolbar shows a back icon, and the bottom navigation is hidden.
 */
package ru.selvotec.features.main.tabs.orders.screens.myorders

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.transition.MaterialContainerTransform
import ru.selvotec.coreviews.view.DisposableRecyclerView
import app.core.colorCompat
import app.core.dimen
import app.core.features.main.tabs.orders.screens.details.OrderInfoUpdate
import app.core.features.main.tabs.orders.screens.myorders.DeliveryAdapter
import app.core.features.main.tabs.orders.screens.myorders.DeliveryBaseFragment
import app.core.features.main.tabs.orders.screens.myorders.DetailsObserver
import app.core.features.main.tabs.orders.screens.myorders.PagedListObserver
import app.core.features.main.tabs.orders.screens.myorders.RefreshEventObserver
import app.core.features.main.tabs.orders.screens.myorders.RefreshListener
import app.core.subscribe
import app.core.ui.views.recycler.decoration.divider.DividerDecoration
import app.core.ui.views.recycler.decoration.divider.ItemSpacing
import app.core.utils.extensions.resolveColor
import DeliveryFlagObserver
import ru.selvotec.R

class DeliveryMyOrdersFragment : DeliveryBaseFragment(R.layout.fragment_recyclerview) {
    override val viewModel: DeliveryMyOrdersViewModel by viewModels()

    /**
     * Built once per fragment instance, so it survives view recreation; a tapped item is sent as
     * the orderDetails event rather than handled here.
     */
    private val adapter = DeliveryAdapter { viewModel.sendEvent(viewModel.orderDetails, it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<DisposableRecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DeliveryMyOrdersFragment.adapter
            val dividerColor = requireContext().colorCompat(R.color.dividerColorRv)
            val dividerHeight = dimen(R.dimen.divider)
            val dividerOffset = ItemSpacing(dimen(R.dimen.margin_l))
            val dividerPaint = Paint().apply {
                isAntiAlias = true
                isDither = true
                color = dividerColor
            }
            // Dividers are drawn with the antialiased paint, divider height and margin_l spacing,
            // and only next to rows that DeliveryItemTypeMatcher accepts, which are those whose
            // view type is item_delivery.
            addItemDecoration(DividerDecoration(dividerPaint, dividerHeight, dividerOffset, 1, DeliveryItemTypeMatcher()))
        }

        view.findViewById<AppCompatTextView>(R.id.tvEmpty).setText(R.string.empty_orders)

        observe(viewModel.loading, DeliveryFlagObserver(0, this))

        // Subscribed with viewLifecycleOwner, so page updates stop reaching the adapter once this
        // view is destroyed.
        viewModel.deliveryOrdersPagedList.subscribe(viewLifecycleOwner, PagedListObserver(this))

        observe(viewModel.empty, DeliveryFlagObserver(1, this))

        observeEvent(viewModel.orderDetails, DetailsObserver(this))

        navController.run {
            // DELETION reloads the whole list, CANCELLING only fires refreshEvent, and any other
            // value or a missing key leaves the list as it is.
            currentBackStackEntry?.savedStateHandle?.get<OrderInfoUpdate>("ORDER_INFO_UPDATED")?.let {
                when (it) {
                    OrderInfoUpdate.DELETION -> viewModel.reload()
                    OrderInfoUpdate.CANCELLING -> viewModel.triggerEvent(viewModel.refreshEvent)
                    else -> Unit
                }
            }
        }

        // This observer is registered after the check above, which may already have triggered
        // refreshEvent.
        observeEvent(viewModel.refreshEvent, RefreshEventObserver(this))

        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).run {
            setOnRefreshListener(RefreshListener(this@DeliveryMyOrdersFragment))
        }

        // Cross-fade container transform, with the large motion duration, played as this
        // fragment's return transition.
        returnTransition = MaterialContainerTransform().apply {
            fadeMode = MaterialContainerTransform.FADE_MODE_CROSS
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }

        view.findViewById<MaterialToolbar>(R.id.toolbar).apply {
            setTitle(R.string.my_orders)
            setNavigationIcon(R.drawable.ic_back)
            navigationIcon?.setTint(this@DeliveryMyOrdersFragment.resolveColor(
                R.color.navIconColor))
        }
    }

    /**
     * The bottom navigation is hidden here, unlike on the orders map.
     */
    override val showBottomNav: Boolean
        get() = false
}
