package order.details

import app.context.StateResolver
import ru.selvotec.feature_location_api.provider.LocationProvider

class OrderLocationLoader(
    private val viewModel: OrderDetailsViewModel,
) {
    suspend operator fun invoke(out: StateResolver) {
        // Without permission the method returns before the loading flag is ever set, so nothing
        // needs clearing.
        if (!viewModel.checkLocationPermission(out)) return
        val orderId = viewModel.currentOrderId
        // Loading is shown before the request and cleared below whether or not a location came
        // back.
        viewModel.orderStates[orderId] = viewModel.getOrderState(orderId).copy(isLoading = true)
        viewModel.emitState(out)

        val locationProvider = viewModel.locationSource as LocationProvider.Provider
        val location = locationProvider.requestLocation(viewModel.locationRequest)
        // A null location keeps the previous coordinates and skips processBidResult.
        location?.let { loc ->
            viewModel.userLat = loc.latitude
            viewModel.userLon = loc.longitude
            viewModel.processBidResult(out)
        }
        viewModel.orderStates[orderId] = viewModel.getOrderState(orderId).copy(isLoading = false)
        viewModel.emitState(out)
    }

}
