/*
 * Emits NavigatedToSelectStreet carrying the city currently held in the store's address, read at
 * call time.
 */
package address

import app.context.StateResolver
import app.payment3.emitValue

class AddressRefresher(private val store: LocationSelectionViewModel) {
    suspend fun refresh(receiver: StateResolver) {
        receiver.emitValue(NavigatedToSelectStreet(store.address.city))
    }
}
