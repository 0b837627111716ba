/*
 * Declares Retrofit suspend endpoints for identification requests: fetching one by id, listing a
 * page of them, approving one with a result body, and uploading verified data as multipart parts.
 * The single-request calls return an Item wrapper and the list call returns an Items wrapper, both
 * around IdentificationRequestRes. The upload returns nothing to the caller.
 */
package identification.api

import okhttp3.MultipartBody
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_user_identification_impl.data.IdentificationResultReq
import ru.selvotec.feature_user_identification_impl.data.model.IdentificationRequestRes
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface IdentificationApi {
    @GET("/identification/v1/identification-requests/{id}")
    suspend fun getIdentificationRequest(
        @Path("id") requestId: Long,
        @Query("view") view: String,
    ): Item<IdentificationRequestRes>

    @Multipart
    @POST("/identification/v1/identification-requests/verified")
    suspend fun uploadVerifiedParts(
        @Part parts: List<MultipartBody.Part>,
    )

    /**
     * is_completed is nullable, and Retrofit leaves a null query value out of the URL, so passing
     * null lists requests whatever their completion state.
     */
    @GET("/identification/v1/identification-requests")
    suspend fun getIdentificationRequests(
        @Query("is_completed") completed: Int?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("view") view: String,
        @Query("order") orderBy: String,
        @Query("is_last_for_contractor") isLastForContractor: Int,
        @Query("device_key") deviceKey: String,
    ): Items<IdentificationRequestRes>

    @PUT("/identification/v1/identification-requests/{id}/approve")
    suspend fun approveIdentificationRequest(
        @Path("id") identificationRequestId: Long,
        @Body identificationResultReq: IdentificationResultReq,
    ): Item<IdentificationRequestRes>
}
