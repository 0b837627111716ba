/*
 * Replaces the store's address with one holding only the chosen city, then asks the store for
 * location updates.
 */
package address

import app.context.StateResolver
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel

class CityAddressUpdater(private val store: LocationSelectionViewModel, private val city: CitySuggestionModel) {
    suspend fun update(scope: StateResolver) {
        // A new city resets the street and coordinates
        store.address = ContractorSettingsModel.AddressModel("", "", null).copy(city = city.city)
        // Runs after the assignment, so the update request sees the new address.
        store.requestLocationUpdates(scope)
    }
}
