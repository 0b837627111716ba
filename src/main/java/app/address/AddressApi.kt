package app.address

import ru.selvotec.feature_dadata.data.model.AddressByCoordinatesReq
import ru.selvotec.feature_dadata.data.model.AddressSuggestionsReq
import ru.selvotec.feature_dadata.data.model.AddressSuggestionsResp
import uk.a_2
import uk.o_2

/**
 * Both endpoints answer with the same suggestions response type, so callers can share one handler.
 */
internal interface AddressApi {

    @o_2("suggest/address")
    suspend fun suggestAddress(@a_2 query: AddressSuggestionsReq): AddressSuggestionsResp

    @o_2("geolocate/address")
    suspend fun geolocateAddress(@a_2 coordinates: AddressByCoordinatesReq): AddressSuggestionsResp
}
