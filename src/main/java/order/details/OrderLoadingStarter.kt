/*
 * Marks the location as required and emits the updated state.
 */
package order.details

import app.context.StateResolver

class OrderLoadingStarter(
    private val viewModel: OrderDetailsViewModel,
) {
    suspend operator fun invoke(out: StateResolver) {
        viewModel.locationRequired = true
        viewModel.emitState(out)
    }
}
