/*
 * Previews a transfer through the helper's delegate cast to WalletTransferApi and returns the
 * amount in the reply's data; other delegate types throw ClassCastException.
 */
package app.replenishment.transfer

import app.wallet.bridge.WalletBridgeHelper
import java.math.BigDecimal
import wallet.WalletTransferApi

suspend fun fetchTransferPreview(
    service: WalletBridgeHelper,
    userId: Long,
    accountId: Long,
    amount: BigDecimal,
): BigDecimal =
    (service.delegate as WalletTransferApi).previewTransfer(userId, accountId, amount).data.amount
