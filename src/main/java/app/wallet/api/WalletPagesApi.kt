package app.wallet.api

import ru.selvotec.core.data.entity.Data
import ru.selvotec.feature_more_impl.data.model.MoreModulesResp
import uk.f_2

/**
 * Suspending call to the wallet/pages/addition endpoint; the response comes wrapped in Data.
 */
interface WalletPagesApi {

    @f_2("wallet/pages/addition")
    suspend fun fetchMoreModules(): Data<MoreModulesResp>
}
