/*
 * Casts the setup's sharedStates to WalletBridgeHelper and builds a CountryListLoader from it
 * inside withContext(Dispatchers.IO). Any other type makes the cast throw.
 */
package syncconfig

import app.identification.api.CountryListLoader
import q5.withContext
import setup.AcqSdkSetup
import app.wallet.bridge.WalletBridgeHelper
import kotlinx.coroutines.Dispatchers

suspend fun AcqSdkSetup.useSyncConfig(): CountryListLoader =
    syncConfig(sharedStates as WalletBridgeHelper)

private suspend fun syncConfig(sharedState: WalletBridgeHelper): CountryListLoader =
    withContext(Dispatchers.IO) {
        CountryListLoader(sharedState)
    }
