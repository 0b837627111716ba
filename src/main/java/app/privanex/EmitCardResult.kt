/*
 * Wraps a card result in an event on the view model's event stream.
 */
package app.privanex

import ru.tinkoff.acquiring.sdk.models.result.CardResult

suspend fun emitCardResult(viewModel: PaymentViewModel, cardResult: CardResult) {
    viewModel.events.emit(CardResultEvent(cardResult))
}
