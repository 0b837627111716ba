/*
 * Wraps a finished payment result in an event on the view model's event stream.
 */
package app.privanex

import ru.tinkoff.acquiring.sdk.models.result.PaymentResult

suspend fun emitPaymentResult(viewModel: PaymentViewModel, paymentResult: PaymentResult) {
    viewModel.events.emit(PaymentResultEvent(paymentResult))
}
