/*
 * Emits a CheckPermissionContinuation holding the loaded cards and the request's id into the
 * owner's flow.
 */
package acquiring.cards

suspend fun emitCardsList(owner: OrderState, request: CardsRequest, cardsState: CardsData) {
    owner.flow.emit(CheckPermissionContinuation(cardsState.cards, request.id))
}
