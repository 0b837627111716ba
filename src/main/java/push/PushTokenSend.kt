/*
 * Registers a device for push by casting the bridge's delegate to PushApi. It then calls sendToken
 * with the token, the device id and a request wrapping the FCM token.
 */
package push

import pushbridge.PushApiBridge
import kotlinx.coroutines.CoroutineScope
import pushapi.PushApi
import ru.selvotec.core_push_impl.data.model.PushSendTokenReq

class PushTokenSend(
    private val bridgeHelper: PushApiBridge,
    private val token: String,
    private val deviceId: String,
    private val fcmToken: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bridgeApi = bridgeHelper.delegate as PushApi
        val model = PushSendTokenReq(fcmToken)

        bridgeApi.sendToken(
            token,
            deviceId,
            model
        )
    }
}
