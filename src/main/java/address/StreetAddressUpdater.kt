/*
 * Copies the suggested street and its coordinates into the store's address, keeping the city, then
 * requests location updates.
 */
package address

import app.context.StateResolver
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel

class StreetAddressUpdater(private val store: LocationSelectionViewModel, private val street: StreetSuggestionModel) {
    suspend fun update(receiver: StateResolver) {
        store.address = store.address.copy(street = street.street, coordinates = street.coordinates)
        store.requestLocationUpdates(receiver)
    }
}
