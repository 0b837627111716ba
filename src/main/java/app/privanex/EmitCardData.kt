/*
 * Turns loading on, then emits the card number and expiry as an event.
 */
package app.privanex

suspend fun emitCardData(viewModel: PaymentViewModel, cardNumber: String, expiry: String) {
    viewModel.setLoading(true)
    viewModel.events.emit(CardDataEvent(cardNumber, expiry))
}
