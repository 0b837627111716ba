/*
 * Two self-employer Retrofit calls, a POST to sync and a GET, both return Item<TalbeNexRes>. Their
 * slash-less paths resolve against the base URL's path.
 */
package talbenex

import ru.selvotec.core.data.entity.Item
import ru.selvotec.features.selfemploymentconfirmation.data.entity.TalbeNexRes

import retrofit2.http.GET
import retrofit2.http.POST

internal interface TalbeNexApi {

    @POST("wallet/tax/selfemployer/sync")
    suspend fun syncSelfEmployer(): Item<TalbeNexRes>

    @GET("wallet/tax/selfemployer")
    suspend fun getSelfEmployer(): Item<TalbeNexRes>

}
