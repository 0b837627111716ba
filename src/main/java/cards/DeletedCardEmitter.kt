/*
 * Emits a new EmptyEvent instance on the repository's _event stream.
 */
package cards

import cardmodel.CardMapper
import acquiring.cards.EmptyEvent

suspend fun CardsRepository.cancelDeleteCard(deletedCard: CardMapper) {
    _event.emit(EmptyEvent())
}
