/*
 * Refreshes the cache for one profile option through the gateway's requester, passing isForced
 * through unchanged.
 */
package app.cache2

import app.identity2.ApiGateway
import app.wallet.bridge.WalletBridgeHelper
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class RefreshCacheContinuation(
    private val apiGateway: ApiGateway,
    private val selectedProfileOption: Long,
    private val isForced: Boolean,
) {
    suspend operator fun invoke() {
        // The requester must be a WalletBridgeHelper; any other type makes this cast throw
        // ClassCastException before the refresh starts.
        val requester = apiGateway.requester as WalletBridgeHelper
        // The refresh runs inside the Dispatchers.IO context, and invoke suspends until it returns.
        withContext(Dispatchers.IO) {
            requester.refreshCache(
                profileOption = selectedProfileOption,
                isForced = isForced,
            )
        }
    }
}
