package wallet

import java.math.BigDecimal
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_replenishment_impl.data.TransferPreviewResp
import ru.selvotec.feature_replenishment_impl.data.TransferResp
import uk.f_2
import uk.o_2
import uk.s_2
import uk.t_2

/**
 * Both methods share one path template and the same parameters, differing only in annotation and
 * return type; keep both path strings identical when editing either.
 */
internal interface WalletTransferApi {

    /**
     * Transfers [amount] from the [sourceBalanceId] balance to [targetBalanceId].
     */
    @o_2("wallet/balances/{balance_id_from}/transfer/{balance_id_to}")
    suspend fun transfer(
        @s_2("balance_id_from") sourceBalanceId: Long,
        @s_2("balance_id_to") targetBalanceId: Long,
        @t_2("amount") amount: BigDecimal,
    ): Item<TransferResp>

    /**
     * Previews a transfer of [amount] from the [sourceBalanceId] balance to [targetBalanceId].
     */
    @f_2("wallet/balances/{balance_id_from}/transfer/{balance_id_to}")
    suspend fun previewTransfer(
        @s_2("balance_id_from") sourceBalanceId: Long,
        @s_2("balance_id_to") targetBalanceId: Long,
        @t_2("amount") amount: BigDecimal,
    ): Data<TransferPreviewResp>

}
