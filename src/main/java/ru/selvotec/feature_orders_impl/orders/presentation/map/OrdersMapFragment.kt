/*
 * Shows orders on a map, with zoom and my-location buttons and a toolbar that pops the back stack.
 * The map child fragment is added only when the injected factory is a DelegatingDataSource. When
 * it is a MapServiceNotFound, a snackbar reports the missing service and the screen has no map.
 * Once getMapAsync delivers a MapWrapper, it is stored in map and bound to LocationController.
 * LocationController then receives the combined orders and user location, and the tabs, from a
 * ModelWatcher fed with the view model's state. A result from order details tells the view model
 * that the selected order changed.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.map

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import clicks.setOnClickAction as setClickAction
import com.google.android.gms.maps.SupportMapFragment
import coremap.MapContainer
import coremap.MapReadyCallback
import coremap.MapWrapper
import app.data.source.DelegatingDataSource
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult as f_2
import com.google.android.play.core.appupdate.b_2
import javax.inject.Inject
import location.LocationController
import app.context2.ContextHolder as MapConfig
import placeholder.DefaultPlaceholder as MapServiceNotFound
import com.google.android.material.snackbar.Snackbar as MapOptions
import watcher.ModelWatcher
import modelwatcher.ModelWatcherBuilder
import app.hilt2.HiltFragmentBase
import app.home.tax.SideEffectHandler
import ordersmap.IsLoadingProperty
import ordersmap.OrdersMapFragmentEvent
import orders.map.OrdersMapViewModel
import orders.map.OrdersProperty
import orders.map.TabsProperty
import orders.map.UserLocationProperty
import ru.selvotec.R
import ru.selvotec.feature_orders_impl.databinding.FragmentOrdersMapBinding
import snackbar.SnackbarHelper
import app.support.resolveThemeColor
import viewbinding.viewBinding

class OrdersMapFragment :
    HiltFragmentBase(R.layout.fragment_orders_map, 2) {

    /**
     * Lives on the fragment rather than the view, so the null check in onViewCreated adds the map
     * child only once per fragment instance.
     */
    private var mapContainer: MapContainer? = null

    @get:JvmName("viewModelLazy")
    private val viewModel: OrdersMapViewModel by viewModels()
    override fun getViewModel(): OrdersMapViewModel = viewModel

    private val binding by viewBinding(FragmentOrdersMapBinding::bind)

    override fun isBottomNavVisible(): Boolean = true

    /**
     * Created when the fragment is constructed. It gets bindMap only after the map is ready.
     */
    private val locationController = LocationController(this)

    private val resultLauncher = registerForActivityResult(f_2()) { }

    /**
     * Null until the map-ready callback runs, which is why the zoom taps use safe calls and
     * requireMap throws before then.
     */
    private var map: MapWrapper? = null
    private var modelWatcher: ModelWatcher? = null

    @Inject lateinit var mapOptions: MapOptions

    /**
     * Typed Any and sorted by its runtime class in onViewCreated.
     */
    @Inject lateinit var supportMapFragmentFactory: Any

    @Inject lateinit var mapConfig: MapConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listens on the activity's fragment manager rather than the parent's, so a result for
        // this key must be sent through the activity's manager to arrive here.
        requireActivity()
            .supportFragmentManager
            .setFragmentResultListener("ORDER_DETAILS_REOPENING_RESULT_KEY", this) { _, _ ->
                viewModel.handleEvent(OrdersMapFragmentEvent.OnSelectedOrderUpdated)
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so collectEvents is called again each time the screen returns to
        // the foreground.
        viewModel.collectEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.let { toolbar ->
            toolbar.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }

            // The navigation icon may be absent, hence the safe call. The tint is resolved from
            // the theme attribute colorOnBackground2.
            toolbar.getNavigationIcon()?.setTint(requireContext().resolveThemeColor(R.attr.colorOnBackground2))
        }

        binding.leftPage.run {
            // The map is null until the map-ready callback has run, so a tap before then
            // does nothing.
            fabOrdersMapZoomIn.setClickAction { map?.zoomIn() }

            fabOrdersMapZoomOut.setClickAction { map?.zoomOut() }

            fabOrdersMapUserLocation.setClickAction {
                viewModel.handleEvent(OrdersMapFragmentEvent.OnUserLocationClicked)
            }
        }

        if (mapContainer == null) {
            // Any other factory type leaves mapContainer null, with no map and no message.
            mapContainer = when (val factory = supportMapFragmentFactory) {
                is DelegatingDataSource -> {
                    val container = MapContainer(SupportMapFragment(), factory.delegate)

                    // commit is asynchronous, so the child map fragment is attached when the
                    // transaction executes, not immediately.
                    childFragmentManager.beginTransaction()
                        .add(R.id.fcv_orders_map, container.fragment)
                        .commit()

                    container
                }
                is MapServiceNotFound -> {
                    SnackbarHelper.INSTANCE.showMessage(
                        requireActivity(),
                        getString(R.string.core_map_service_not_found),
                        false,
                        null,
                    )
                    null
                }
                else -> null
            }
        }

        // Инициализация карты через кастомный врап
        mapContainer?.let { container ->
            val mapReadyCallback = MapReadyCallback(container) { map: MapWrapper ->
                this.map = map
                locationController.bindMap(map)
            }
            // Runs on every view creation, so a recreated view gets a fresh map reference and a
            // new bindMap call.
            container.fragment.getMapAsync(mapReadyCallback)
        }

        modelWatcher = ModelWatcherBuilder().apply {
            // Orders and user location are combined so that setBound receives both together as a
            // destructured pair.
            registerCombined(ModelWatcherBuilder.combine(OrdersProperty, UserLocationProperty)) { (orders, location) ->
                locationController.setBound(orders, location)
            }

            // The my-location button is disabled while loading.
            register(IsLoadingProperty) { isLoading ->
                binding.leftPage.fabOrdersMapUserLocation.isEnabled = !isLoading
            }

            register(TabsProperty) { tabs ->
                locationController.showTabs(tabs)
            }
        }.build()

        // The view model's effects (the order's details sheet, the camera on the user's location).
        b_2.n(viewModel, viewLifecycleOwner, { state: Any -> modelWatcher?.fold(state) }, { effect: Any -> SideEffectHandler(15, this).invoke(effect, null) }, 2)
    }

    /**
     * Throws IllegalStateException with "map can not be null" when called before the map-ready
     * callback, or when no map container was created.
     */
    fun requireMap(): MapWrapper {
        return checkNotNull(map) { "map can not be null" }
    }
}
