/*
 * Runs SelectOrderContinuation for the given request on the main dispatcher, so its presenter and
 * resolver updates happen on the main thread.
 */
package orders.map

import app.context.StateResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import selection.OrderSelection

class LaunchOnMainContinuation(
    private val scope: StateResolver,
    private val presenter: OrdersMapViewModel,
    private val request: OrderSelection
) {
    suspend operator fun invoke() {
        val selectOrder = SelectOrderContinuation(scope, presenter, request)
        withContext(Dispatchers.Main) {
            selectOrder()
        }
    }
}
