/*
 * Collects the flow v0_2 builds from ModelChannelHolder.modelChannel, passing each item to a fresh
 * ModelUpdateContinuation, and suspends until collection ends.
 */
package orders.map

import app.payment3.CoroutineFlowUtils
import cj.v0_2
import order.details.ModelChannelHolder

class ObserveLocationsContinuation(
    private val presenter: OrdersMapViewModel
) {
    suspend operator fun invoke() {
        val pinsFlow = CoroutineFlowUtils.onEach(v0_2(ModelChannelHolder.modelChannel)) {
            ModelUpdateContinuation(presenter).invoke(it)
        }
        CoroutineFlowUtils.collect(pinsFlow)
    }
}
