/*
 * Declares a Retrofit call that searches banks by a text query sent as the search parameter.
 */
package requisites

import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_requisites_impl.data.model.BankResp
import retrofit2.http.GET
import retrofit2.http.Query

interface BankApi {

    @GET("banks")
    suspend fun searchBanks(
        @Query("search") search: String
    ): Items<BankResp>
}
