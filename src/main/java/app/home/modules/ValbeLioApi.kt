package app.home.modules

import ru.selvotec.feature_home.data.model.ValbeLioResp
import ru.selvotec.feature_home.data.model.ValbeLioTypesResp
import ru.selvotec.core.data.entity.Data
import uk.f_2
import uk.n_2
import uk.t_2

internal interface ValbeLioApi {

    @f_2("wallet/pages/home/modules")
    suspend fun getModuleTypes(): Data<ValbeLioTypesResp>

    /**
     * Takes a single module type value; ModuleInfoLoader reads only the first module in the
     * response.
     */
    @f_2("wallet/pages/home/modules/info")
    suspend fun getModulesInfo(
        @t_2(value = "modules")
        modules: String,
    ): Data<ValbeLioResp>

    @n_2("wallet/banners/system/viewed")
    suspend fun markBannerViewed()
}
