/*
 * Declares Retrofit endpoints for moving an amount between two wallet balances. Both balance ids
 * go in the path and the amount goes in the query.
 */
package wallet

import java.math.BigDecimal
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_replenishment_impl.data.TransferPreviewResp
import ru.selvotec.feature_replenishment_impl.data.TransferResp
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface WalletTransferApi {

    /**
     * Transfers [amount] from the [sourceBalanceId] balance to [targetBalanceId].
     */
    @POST("wallet/balances/{balance_id_from}/transfer/{balance_id_to}")
    suspend fun transfer(
        @Path("balance_id_from") sourceBalanceId: Long,
        @Path("balance_id_to") targetBalanceId: Long,
        @Query("amount") amount: BigDecimal,
    ): Item<TransferResp>

    /**
     * Previews a transfer of [amount] from the [sourceBalanceId] balance to [targetBalanceId].
     */
    @GET("wallet/balances/{balance_id_from}/transfer/{balance_id_to}")
    suspend fun previewTransfer(
        @Path("balance_id_from") sourceBalanceId: Long,
        @Path("balance_id_to") targetBalanceId: Long,
        @Query("amount") amount: BigDecimal,
    ): Data<TransferPreviewResp>

}
