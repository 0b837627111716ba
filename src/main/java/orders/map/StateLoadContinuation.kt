/*
 * Loads orders by delegating to the presenter's loadOrders with the stored resolver.
 */
package orders.map

import app.context.StateResolver

class StateLoadContinuation(
    private val presenter: OrdersMapViewModel,
    private val scope: StateResolver
) {
    suspend operator fun invoke() {
        presenter.loadOrders(scope)
    }
}
