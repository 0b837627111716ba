/*
 * Emits a CardErrorEvent with the failure and the card number, which may be null; a
 * non-FailureEvent input throws ClassCastException.
 */
package app.privanex

suspend fun PaymentPresenter.emitCardError(event: ScreenEvent) {
    val failure = (event as FailureEvent).error
    effects.emit(CardErrorEvent(cardData?.pan, failure))
}
