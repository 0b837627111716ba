/*
 * Branches on whether the city list has any entries, delegating to the store or emitting a
 * back-navigation event.
 */
package address

import app.context.StateResolver
import app.payment3.emitValue

class AddressBatchHandler(private val cities: List<*>, private val store: LocationSelectionViewModel) {
    suspend fun handle(receiver: StateResolver) {
        if (cities.isNotEmpty()) {
            store.handleLocationAction(receiver)
        } else {
            receiver.emitValue(NavigatedBackWithoutAddress.INSTANCE)
        }
    }
}
