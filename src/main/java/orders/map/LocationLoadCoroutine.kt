/*
 * Requests one location result after the view model's permission check passes. Only a
 * LocationResultSuccess becomes a UserLocationUpdated event sent through the resolver. A failed
 * check, or any other result, ends the call without an event.
 */
package orders.map

import locationmodel.LocationResultSuccess
import mvi.sendEvent
import ru.selvotec.feature_location_api.provider.LocationProvider
import app.context.StateResolver

internal class LocationLoadCoroutine(val viewModel: OrdersMapViewModel) {

    suspend operator fun invoke(resolver: StateResolver) {
        if (!viewModel.checkLocationPermission(resolver)) {
            return
        }

        val locationProvider = viewModel.locationProvider as LocationProvider.Provider
        locationProvider.requestLocationResult(viewModel.locationRequest)
            .also {
                if (it is LocationResultSuccess) {
                    val sceneState = UserLocationUpdated(it.location)
                    sendEvent(resolver, sceneState)
                }
            }
    }
}
