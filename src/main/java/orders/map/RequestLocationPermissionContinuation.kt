/*
 * Asks for fine location permission from the fragment and suspends until the answer arrives. It
 * then hands the results to ResultsApplyContinuation inside an intent on the fragment's view
 * model.
 */
package orders.map

import android.Manifest
import app.payment3.CoroutineFlowUtils
import permissions.awaitResult
import permissions.permissionsRequest
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment

class RequestLocationPermissionContinuation(
    private val fragment: OrdersMapFragment
) {
    suspend operator fun invoke() {
        val result = fragment.permissionsRequest(Manifest.permission.ACCESS_FINE_LOCATION)
            .build()
            .awaitResult()
        val presenter = fragment.getViewModel()
        CoroutineFlowUtils.intent(presenter, true) {
            ResultsApplyContinuation(result, presenter).invoke(this)
        }
    }
}
