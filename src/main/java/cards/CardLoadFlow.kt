/*
 * Deletes a bound card. CardDeleted is emitted before the remote call, so it goes out even when
 * removal throws and ErrorWithMessage follows.
 */
package cards

import cardmodel.CardMapper
import acquiring.cards.CardDeleted
import acquiring.cards.ErrorWithMessage

import q5.withContext

import xi.n_2

/**
 * Удаляем привязанную карту
 */
suspend fun CardsRepository.deleteCard(mapper: CardMapper) {
    var error: Exception? = null
    _event.emit(CardDeleted(mapper))
    val customerKey = options.customer.customerKey
    try {
        withContext(dispatchers.io) {
            postRemoveCard(mapper, customerKey)
        }
        // Runs only after the remote removal returns, so a failed request keeps the local card.
        deleteInternalCard(mapper)
    } catch (rethrow: Exception) {
        error = rethrow
    }
    if (error != null) {
        _event.emit(ErrorWithMessage(mapper.label?.let { n_2.w1(it) }, error))
    }
}
