/*
 * Declares a Retrofit suspend GET to wallet/pages/addition that returns a MoreModulesResp wrapped
 * in Data.
 */
package app.wallet.api

import ru.selvotec.core.data.entity.Data
import ru.selvotec.feature_more_impl.data.model.MoreModulesResp
import retrofit2.http.GET

interface WalletPagesApi {

    @GET("wallet/pages/addition")
    suspend fun fetchMoreModules(): Data<MoreModulesResp>
}
