/*
 * Runs a transfer through the helper's delegate cast to WalletTransferApi and returns the reply's
 * message; other delegate types throw ClassCastException.
 */
package app.replenishment.transfer

import app.wallet.bridge.WalletBridgeHelper
import java.math.BigDecimal
import wallet.WalletTransferApi

suspend fun fetchTransfer(
    service: WalletBridgeHelper,
    userId: Long,
    accountId: Long,
    amount: BigDecimal,
): String =
    (service.delegate as WalletTransferApi).transfer(userId, accountId, amount).item.message
