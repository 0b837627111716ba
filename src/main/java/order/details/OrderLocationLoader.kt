/*
 * Refreshes the current order using the user's location. It stops early, without emitting, when
 * checkLocationPermission returns false.
 */
package order.details

import app.context.StateResolver
import ru.selvotec.feature_location_api.provider.LocationProvider

class OrderLocationLoader(
    private val viewModel: OrderDetailsViewModel,
    unused: Any? = null,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(out: StateResolver) {
        if (!viewModel.checkLocationPermission(out)) return
        val orderId = viewModel.currentOrderId
        // The state is copied with true here and with false after the lookup, so this flag
        // brackets the location fetch.
        viewModel.orderStates[orderId] = OrderState.copy(viewModel.getOrderState(orderId), null, true, 5)
        viewModel.emitState(out)

        val locationProvider = viewModel.locationSource as LocationProvider.Provider
        val location = locationProvider.getLocation(viewModel.locationRequest)
        // A null location skips the coordinates and the refresh, but the flag is still reset
        // below.
        location?.let { loc ->
            viewModel.userLat = loc.latitude
            viewModel.userLon = loc.longitude
            viewModel.refreshOrder(out)
        }
        viewModel.orderStates[orderId] = OrderState.copy(viewModel.getOrderState(orderId), null, false, 5)
        viewModel.emitState(out)
    }

}
