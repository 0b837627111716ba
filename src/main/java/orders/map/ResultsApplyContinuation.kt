/*
 * Applies a permission-request result. When not everything was granted, it sends
 * PermissionDeniedEvent if some permission was denied and stops. Otherwise it runs the
 * granted-location intent, refreshes the location and runs a reload intent.
 */
package orders.map

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import permissions.allGranted
import permissions.anyDenied

class ResultsApplyContinuation(
    private val results: List<*>,
    private val presenter: OrdersMapViewModel
) {
    suspend operator fun invoke(scope: StateResolver) {
        if (!results.allGranted()) {
            if (results.anyDenied()) {
                scope.send(PermissionDeniedEvent)
            }
            return
        }
        CoroutineFlowUtils.intent(presenter, true) {
            LocationGrantedContinuation(presenter).invoke(this)
        }
        presenter.refreshLocation(scope, true)
        CoroutineFlowUtils.intent(presenter, true) {
            ReloadIfNeededContinuation(presenter).invoke(this)
        }
    }
}
