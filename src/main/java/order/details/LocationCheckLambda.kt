/*
 * Checks location permission through the view model, then requests one location from the view
 * model's provider with its shared locationRequest. A success is posted as LocationReceived on the
 * given syntax. An error instead posts ShowPermissionDialog from a new intent started on the view
 * model.
 */
package order.details

import location.LocationResult
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_location_api.provider.LocationProvider

class LocationCheckLambda(
    private val viewModel: OrderDetailsViewModel,
) : suspend (SimpleSyntax<OrderDetailsState, OrderDetailsEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<OrderDetailsState, OrderDetailsEffect>) {
        if (!viewModel.checkLocationPermission(syntax)) return
        // This cast throws unless locationSource is a LocationProvider.Provider.
        val provider = viewModel.locationSource as LocationProvider.Provider
        when (val result = provider.requestLocation(viewModel.locationRequest)) {
            is LocationResult.Error -> viewModel.intent {
                postSideEffect(OrderDetailsEffect.ShowPermissionDialog)
            }
            is LocationResult.Success ->
                syntax.postSideEffect(OrderDetailsEffect.LocationReceived(result.location))
        }
    }
}
