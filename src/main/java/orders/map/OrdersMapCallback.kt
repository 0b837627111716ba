/*
 * Groups several fragment handlers into one function object. The constructor's integer picks the
 * branch, and the single argument is cast to the type that branch expects, so a mismatched
 * argument throws ClassCastException. Branch 0 forwards a marker click to the view model as an
 * intent. Branch 1 redraws the map from an OrdersMapState. Branch 2 toggles the progress bar. Any
 * other id builds or retitles the category tabs and then styles the toolbar to match whether the
 * tabs show.
 */
package orders.map

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import app.support.resolveThemeColor
import kotlin.jvm.internal.Lambda
import mapmodel.GeoPoint
import geo.MarkerOptions
import mapview.Marker
import mvi.intent
import ru.selvotec.R
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment
import tabs.TabItem
import views.setVisible

// One callback class for several fragment handlers; callbackId selects which one runs.
internal class OrdersMapCallback(
    val fragment: OrdersMapFragment,
    val callbackId: Int
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (callbackId) {
            0 -> {
                val marker = p1 as Marker
                val viewModel = fragment.viewModel
                intent(viewModel, true, MarkerClickIntent(viewModel, marker))
                // The marker branch is the only one that hands an explicit true back to its
                // caller.
                true
            }
            1 -> {
                val state = p1 as OrdersMapState
                // Clearing first makes each state a full redraw, so markers of orders that left
                // the list, or an old user position, do not linger.
                fragment.map.nativeMap.clear()

                state.userLocation?.let { userLocation ->
                    val options = MarkerOptions(
                        GeoPoint(userLocation.first, userLocation.second),
                        null,
                        R.drawable.ic_user_location_marker
                    )
                    // The user marker gets a null tag, while each order marker below carries its
                    // order id, which tells the two kinds apart.
                    fragment.map.addMarker(options)
                }

                // Orders whose address has no coordinates get no marker at all.
                state.orders.forEach { order ->
                    order.address.coordinates?.let { coordinates ->
                        val geoPoint = GeoPoint(coordinates.lat, coordinates.lon)
                        val options = MarkerOptions(
                            position = geoPoint,
                            tag = order.id,
                            resourceId = R.drawable.ic_order_marker
                        )

                        fragment.map.addMarker(options)
                    }
                }
            }
            // The boolean argument alone decides whether the progress bar is visible.
            2 -> fragment.binding.progressbar.root.setVisible(p1 as Boolean)
            else -> {
                val tabs = p1 as Set<TabItem>
                val tabLayout = fragment.binding.tlOrdersMap

                // Tabs are created only while the layout is still empty; later calls never add or
                // remove tabs.
                if (tabLayout.tabCount == 0) {
                    tabs.forEach { tabItem ->
                        val tab = tabLayout.newTab()
                        tab.setText(tabItem.title)
                        tab.tag = tabItem.id
                        // Only the first tab is selected, because tabCount is still 0 when it is
                        // added; for two items the first is added with true and the second with
                        // false.
                        tabLayout.addTab(tab, tabLayout.tabCount == 0)
                    }
                } else {
                    // Existing tabs are matched by their id tag and only get a new title.
                    val mutableTabs = tabs.toMutableList()
                    // A tab takes the title of the item whose id equals its Int tag. A matched
                    // item is removed so it cannot retitle a second tab. Items with no matching
                    // tab are ignored, and tabs with no item keep their old title.
                    repeat(tabLayout.tabCount) {
                        val tab = tabLayout.getTabAt(it)

                        if (tab != null) {
                            val updatedTab = mutableTabs.firstOrNull { updatedTab ->
                                val tag = tab.tag
                                tag != null && tag is Int && updatedTab.id == tag
                            }

                            if (updatedTab != null) {
                                mutableTabs.remove(updatedTab)
                                tab.setText(updatedTab.title)
                            }
                        }
                    }
                }

                // A single category hides the tab row; the two seeded TabItems give true.
                val tabsVisible = tabs.size > 1
                tabLayout.setVisible(tabsVisible)

                // The toolbar is looked up as a sibling under the tab layout's parent; if no
                // Toolbar child exists, the background is left as it is.
                val appBarLayout = tabLayout.parent as ViewGroup
                val toolbar = appBarLayout.children.find { it is Toolbar }

                if (toolbar != null) {
                    if (tabsVisible) {
                        // A visible tab row gives the toolbar the theme's colorSurface2, and a
                        // hidden one restores the bg_toolbar drawable.
                        toolbar.setBackgroundColor(tabLayout.context.resolveThemeColor(R.attr.colorSurface2))
                    } else {
                        toolbar.setBackgroundResource(R.drawable.bg_toolbar)
                    }
                }

                // The listener is registered after the tabs are built, so on a first call the
                // selection made while adding the first tab is not delivered to it.
                fragment.binding.tlOrdersMap.addOnTabSelectedListener(fragment.onTabSelectedListener)
            }
        }
    }
}
