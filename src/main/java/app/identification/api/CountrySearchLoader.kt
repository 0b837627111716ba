/*
 * Searches countries with the query fixed at construction through the bridge delegate, cast to
 * CountryApi, and keeps each result's code and name.
 */
package app.identification.api

import app.wallet.bridge.WalletBridgeHelper
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel

class CountrySearchLoader(private val api: WalletBridgeHelper, private val query: String) {

    suspend fun load(): List<CountryModel> {
        // Null items give an empty list; a delegate that is not a CountryApi makes the cast throw.
        return (api.delegate as CountryApi).searchCountries(query).items?.map { 
            CountryModel(code = it.code, name = it.name ) } ?: emptyList()
    }
}
