package address

import app.context.StateResolver
import app.payment3.emitValue
import app.types.Types

class AddressBatchHandler(private val cities: List<*>, private val store: LocationSelectionViewModel) {
    suspend fun handle(receiver: StateResolver) {
        // With no cities, back navigation without an address is emitted instead of handling.
        if (Types.hasItems(cities)) {
            store.handleLocationAction(receiver)
        } else {
            receiver.emitValue(LocationSelectionEvent.NavigatedBackWithoutAddress)
        }
    }
}
