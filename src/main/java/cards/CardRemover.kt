package cards

import cardmodel.CardMapper

import ru.tinkoff.acquiring.sdk.requests.AcquiringRequest
import ru.tinkoff.acquiring.sdk.requests.RemoveCardRequest

/**
 * Удаляем привязанную карту
 */
internal suspend fun CardsRepository.postRemoveCard(
    mapper: CardMapper,
    customerKey: String,
): Any? {
    val sdk = acquiring
    // Fills the request with the card and the customer key
    val configure = CardsAction(mapper, 0, customerKey)
    // The request is sent from the caller's context, with no dispatcher switch here.
    val request: AcquiringRequest = RemoveCardRequest()
    configure.invoke(request)
    // terminalKey is set after configure runs, so the SDK's terminal key is the one sent.
    request.terminalKey = sdk.terminalKey
    return request.execute()
}
