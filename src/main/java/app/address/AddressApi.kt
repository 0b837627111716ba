/*
 * Declares two suspending Retrofit POST calls, one for address suggestions from a query and one
 * for addresses at coordinates; both decode into the same suggestions response type.
 */
package app.address

import ru.selvotec.feature_dadata.data.model.AddressByCoordinatesReq
import ru.selvotec.feature_dadata.data.model.AddressSuggestionsReq
import ru.selvotec.feature_dadata.data.model.AddressSuggestionsResp
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AddressApi {

    @POST("suggest/address")
    suspend fun suggestAddress(@Body query: AddressSuggestionsReq): AddressSuggestionsResp

    @POST("geolocate/address")
    suspend fun geolocateAddress(@Body coordinates: AddressByCoordinatesReq): AddressSuggestionsResp
}
