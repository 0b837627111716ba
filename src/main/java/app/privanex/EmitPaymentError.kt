/*
 * Turns an error state into an IllegalStateException and emits it with the current payment id.
 */
package app.privanex

suspend fun emitPaymentError(error: PaymentErrorState, viewModel: PaymentViewModel) {
    val info = error as ErrorInfo
    // With a null message and code 42, the text becomes "Code: 42".
    val message = info.message?.toString() ?: "Code: ${info.code}"
    val throwable = IllegalStateException(message)
    val paymentId = viewModel.paymentState.payment.paymentId
    viewModel.events.emit(PaymentErrorEvent(paymentId, throwable))
}
