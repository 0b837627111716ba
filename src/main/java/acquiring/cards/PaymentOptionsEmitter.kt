/*
 * Wraps the payment options in an OtpState and emits it into the repository's flow.
 */
package acquiring.cards

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

suspend fun emitPaymentOptions(repository: OrderState, options: PaymentOptions) {
    repository.flow.emit(OtpState(options = options))
}
