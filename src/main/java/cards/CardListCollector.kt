/*
 * Emits CardSelected with the mapper's card on the repository's _event stream.
 */
package cards

import cardmodel.CardMapper
import acquiring.cards.CardSelected

/**
 * Событие выбора карты
 */
suspend fun CardsRepository.includeSelectedCard(
    mapper: CardMapper
) {
    _event.emit(CardSelected(mapper.card))
}
