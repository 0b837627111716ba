package location

import android.view.View
import app.payment3.CoroutineFlowUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import coremap.MapWrapper
import orders.map.MarkerClickIntent
import ru.selvotec.R
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment
import tabs.TabItem

/**
 * The orders map's content: the user's location and the orders of the selected category become
 * the map's points (markers, the camera over all of them), and the categories its tabs.
 */
class LocationController(private val fragment: OrdersMapFragment) {

    /** A point of the map: an order's place (tagged with its id) or the user's (no id). */
    data class MapPoint(val position: LatLng, val orderId: String?)

    private var map: MapWrapper? = null

    /** The points shown, the user's location first; kept until the map is ready. */
    var points: List<MapPoint> = emptyList()
        private set

    fun bindMap(map: MapWrapper) {
        this.map = map
        // A tapped order's marker selects the order (its details open over the map).
        map.map.setOnMarkerClickListener { marker ->
            val viewModel = fragment.getViewModel()
            CoroutineFlowUtils.intent(viewModel, true, MarkerClickIntent(viewModel, marker))
            true
        }
        draw()
    }

    /** The orders with coordinates and the user's location, if known, become the map's points. */
    fun setBound(orders: List<OrderModel>, location: Pair<Double, Double>?) {
        val user = location?.let { MapPoint(LatLng(it.first, it.second), null) }
        points = listOfNotNull(user) + orders.mapNotNull { order ->
            order.address.coordinates?.let { MapPoint(LatLng(it.lat, it.lon), order.id) }
        }
        draw()
    }

    private fun draw() {
        val map = map ?: return
        map.clear()
        points.forEach { map.addMarker(it.position, it.orderId) }
        val view = fragment.view ?: return
        map.showAll(points.map { it.position }, view.width, view.height, view.resources.getDimensionPixelSize(R.dimen.orders_map_padding))
    }

    /** One tab a category, made once; the strip shows only for two or more. A chosen tab loads its category's orders. */
    fun showTabs(tabs: Set<TabItem>) {
        val tabLayout = fragment.requireView().findViewById<View>(R.id.tl_orders_map) as TabLayout
        if (tabLayout.tabCount == 0) {
            tabs.forEach { item -> tabLayout.addTab(tabLayout.newTab().setText(item.title).setTag(item.id), tabLayout.tabCount == 0) }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = selectCategory(OrdersCategory.values()[tab.tag as Int])
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        tabLayout.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
    }

    private fun selectCategory(category: OrdersCategory) {
        val viewModel = fragment.getViewModel()
        viewModel.selectedCategory = category
        CoroutineFlowUtils.collectFromSource(viewModel, true) { viewModel.loadOrders(this) }
    }
}
