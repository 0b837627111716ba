/*
 * Fetches the frequently used countries by passing 1 to the bridge delegate, cast to CountryApi,
 * and maps each entry to a CountryModel.
 */
package app.identification.api

import app.wallet.bridge.WalletBridgeHelper
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel

class CountryListLoader(private val api: WalletBridgeHelper) {

    suspend fun load(): List<CountryModel> {
        // A null items list gives an empty list instead of null.
        return (api.delegate as CountryApi).getFrequentCountries(1).items?.map { 
            CountryModel(code = it.code, name = it.name ) } ?: emptyList()
    }
}
