/*
 * Updates a device's push token by casting the bridge's delegate to PushApi and calling
 * updateToken. A delegate of another type fails the cast with ClassCastException.
 */
package push

import pushbridge.PushApiBridge
import kotlinx.coroutines.CoroutineScope
import pushapi.PushApi

class PushTokenUpdate(
    private val bridgeHelper: PushApiBridge,
    private val token: String,
    private val deviceId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bridgeApi = bridgeHelper.delegate as PushApi
        bridgeApi.updateToken(token, deviceId)
    }
}
