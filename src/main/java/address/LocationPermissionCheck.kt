/*
 * Asks for fine location permission through the fragment and suspends until the answer arrives. It
 * then hands that result to the fragment's view model, wrapped in a PermissionResultAction with a
 * null third argument.
 */
package address

import android.Manifest
import app.payment3.launchIntent
import extensions.getPermissionRequest
import permissions.await
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment

internal class LocationPermissionCheck(
    private val fragment: OrdersLocationSelectionFragment,
) {
    suspend operator fun invoke() {
        val permissionResult = fragment.getPermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION)
            .result()
            .await()
        val viewModel = fragment.viewModel
        viewModel.launchIntent(true, PermissionResultAction(permissionResult, viewModel, null))
    }
}
