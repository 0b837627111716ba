/*
 * Declares Retrofit suspend calls on one wallet/profile path, two GETs and a PUT, each answering
 * with the profile wrapped in Item.
 */
package api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_profile_api.data.model.ProfileReq
import ru.selvotec.feature_profile_api.data.model.ProfileResp

/** The contractor's profile: read (the signed-in user's, or by id) and saved. */
interface ProfileApi {

    /**
     * Retrofit leaves a null id out of the query, so this then asks the same as fetchProfile.
     */
    @GET("wallet/profile")
    suspend fun getProfile(@Query("id") id: Long?): Item<ProfileResp>

    /**
     * The saved profile comes back in the answer.
     */
    @PUT("wallet/profile")
    suspend fun submitProfile(@Body body: ProfileReq): Item<ProfileResp>

    @GET("wallet/profile")
    suspend fun fetchProfile(): Item<ProfileResp>
}
