/*
 * Declares the Retrofit calls for the wallet requisites resource (list, mark as default, delete
 * and create) as suspend functions resolved against the client's base URL.
 */
package requisites

import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_requisites_impl.data.model.CreateRequisiteReq
import ru.selvotec.feature_requisites_impl.data.model.RequisiteResp
import ru.selvotec.feature_requisites_impl.data.model.RequisitesWrapperResp
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface RequisitesApi {

    @GET("wallet/requisites")
    suspend fun getRequisites(): RequisitesWrapperResp

    /**
     * Sends no body; the id in the path selects the requisite.
     */
    @PATCH("wallet/requisites/{id}/default")
    suspend fun setDefaultRequisite(@Path("id") requisiteId: Long)

    @DELETE("wallet/requisites/{id}")
    suspend fun deleteRequisite(@Path("id") requisiteId: Long)

    /**
     * The reply comes wrapped in Item; callers map its item field.
     */
    @POST("wallet/requisites")
    suspend fun createRequisite(@Body createRequisiteReq: CreateRequisiteReq): Item<RequisiteResp>
}
