/*
 * Casts the setup's sharedStates to WalletBridgeHelper and builds a CountrySearchLoader from it
 * and the key inside withContext(Dispatchers.IO). A sharedStates of any other type makes the cast
 * throw ClassCastException.
 */
package syncconfig

import app.identification.api.CountrySearchLoader
import q5.withContext
import setup.AcqSdkSetup
import app.wallet.bridge.WalletBridgeHelper
import kotlinx.coroutines.Dispatchers

suspend fun AcqSdkSetup.useSyncConfigWithKey(key: String): CountrySearchLoader =
    syncConfig(sharedStates as WalletBridgeHelper, key)

private suspend fun syncConfig(sharedStates: WalletBridgeHelper, key: String): CountrySearchLoader =
    withContext(Dispatchers.IO) {
        CountrySearchLoader(sharedStates, key)
    }
