/*
 * Emits a TextGroupState with the name and label, then AddressFormState, in that order, into one
 * flow.
 */
package acquiring.cards

suspend fun emitCardsState(repository: OrderState, name: String, label: String) {
    repository.flow.emit(TextGroupState(name = name, label = label))
    repository.flow.emit(AddressFormState)
}
