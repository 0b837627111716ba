package order.details

import app.types.hasItems
import app.types.isEmptyList
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ProcessOrderListSuspend(
    private val orders: List<OrderDetailsData?>,
    private val viewModel: OrderDetailsViewModel
) {
    suspend operator fun invoke(scope: SimpleSyntax<OrderDetailsViewState, OrderDetailsEffect>) {
        when {
            // A non-empty list starts location updates in a separate intent registered for idling.
            // An empty list instead posts OrderListEffect.
            orders.hasItems -> viewModel.intent(registerIdling = true) {
                StartLocationUpdatesSuspend(viewModel)(this)
            }
            orders.isEmptyList -> scope.postSideEffect(OrderListEffect)
        }
    }
}
