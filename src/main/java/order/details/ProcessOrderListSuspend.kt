package order.details

import app.types.hasItems
import app.types.isEmptyList
import app.context.StateResolver
import app.mvi.postSideEffect
import app.payment3.CoroutineFlowUtils
import order.details.OrderLocationLoader as StartLocationUpdatesSuspend

class ProcessOrderListSuspend(
    private val orders: List<*>,
    private val viewModel: OrderDetailsViewModel
) {
    suspend operator fun invoke(scope: StateResolver) {
        when {
            // A non-empty list starts location updates in a separate intent registered for idling.
            // An empty list instead posts LocationPermissionDisabled.
            orders.hasItems -> CoroutineFlowUtils.intent(viewModel, true) {
                StartLocationUpdatesSuspend(viewModel)(this)
            }
            orders.isEmptyList -> scope.postSideEffect(LocationPermissionDisabled)
        }
    }
}
