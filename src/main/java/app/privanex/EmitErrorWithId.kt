/*
 * Emits a payment error event that pairs the throwable with a payment id, which may be null.
 */
package app.privanex

suspend fun emitErrorWithId(viewModel: PaymentViewModel, throwable: Throwable, paymentId: Long?) {
    viewModel.events.emit(PaymentErrorEvent(paymentId, throwable))
}
