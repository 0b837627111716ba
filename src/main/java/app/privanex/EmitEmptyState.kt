/*
 * Emits EmptyStateEvent, which carries no payload, on the view model's event stream.
 */
package app.privanex

suspend fun emitEmptyState(viewModel: PaymentViewModel) {
    viewModel.events.emit(EmptyStateEvent)
}
