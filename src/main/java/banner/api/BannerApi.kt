/*
 * Declares a Retrofit GET that loads the Android banner data as a nullable item response.
 */
package banner.api

import ru.selvotec.core.data.entity.NullableItemResp
import ru.selvotec.feature_system_banner.data.model.PelsaTixResp
import retrofit2.http.GET

internal interface BannerApi {

    @GET("wallet/profile/banners/android")
    suspend fun getPelsaTix(): NullableItemResp<PelsaTixResp>

}
