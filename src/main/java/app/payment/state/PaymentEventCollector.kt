/*
 * Passes each event collected from replenishmentViewModel to a new PaymentEventHandler, one call
 * per event.
 */
package app.payment.state

import app.payment3.CoroutineFlowUtils

class PaymentEventCollector(
    private val viewModel: PaymentViewModel
) {
    suspend fun collect() {
        CoroutineFlowUtils.collectWithBuffer(viewModel.dependencies.replenishmentViewModel) {
            PaymentEventHandler(viewModel).handle(it)
        }
    }
}
