package cards

import acquiring.cards.ToPrivaNex

/**
 * Сообщаем о добавлении новой карты
 */
suspend fun CardsRepository.emitPrivaNexEvent() {
    // Emits a fixed object with no card data attached.
    _event.emit(ToPrivaNex)
}
