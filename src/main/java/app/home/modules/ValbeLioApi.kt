/*
 * Declares the Retrofit endpoints the home loaders call: the module type list, per-type module
 * data, and the banner-viewed mark.
 */
package app.home.modules

import ru.selvotec.feature_home.data.model.ValbeLioResp
import ru.selvotec.feature_home.data.model.ValbeLioTypesResp
import ru.selvotec.core.data.entity.Data
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

internal interface ValbeLioApi {

    @GET("wallet/pages/home/modules")
    suspend fun getModuleTypes(): Data<ValbeLioTypesResp>

    @GET("wallet/pages/home/modules/info")
    suspend fun getModulesInfo(
        @Query(value = "modules")
        modules: String,
    ): Data<ValbeLioResp>

    /**
     * Declared with no return value, so only success or a thrown error reaches the caller.
     */
    @PATCH("wallet/banners/system/viewed")
    suspend fun markBannerViewed()
}
