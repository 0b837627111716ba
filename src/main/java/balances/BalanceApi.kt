/*
 * Declares three Retrofit GET endpoints under wallet/balances: manual balances and all balances
 * return BalancesWrapperResp, and a single balance looked up by id returns an Item of BalanceResp.
 */
package balances

import retrofit2.http.GET
import retrofit2.http.Path
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_balances_api.data.model.BalanceResp
import ru.selvotec.feature_balances_impl.data.model.BalancesWrapperResp

interface BalanceApi {

    @GET("wallet/balances/manual")
    suspend fun getManualBalances(): BalancesWrapperResp

    @GET("wallet/balances")
    suspend fun getBalances(): BalancesWrapperResp

    @GET("wallet/balances/{id}")
    suspend fun getBalance(@Path("id") id: Long): Item<BalanceResp>
}
