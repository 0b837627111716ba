/*
 * Emits only AddressFormState into the repository flow, with no TextGroupState before it.
 */
package acquiring.cards

suspend fun emitEmptyState(repository: OrderState) {
    repository.flow.emit(AddressFormState)
}
