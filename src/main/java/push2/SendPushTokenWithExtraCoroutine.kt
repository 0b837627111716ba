package push2

import kotlinx.coroutines.Dispatchers
import app.identity2.ApiGateway
import push.PushTokenSend
import pushbridge.PushApiBridge
import kotlinx.coroutines.withContext
import ru.selvotec.core_push_api.PushServiceType

/**
 * Like sendPushTokenCoroutine, but also passes icon to PushTokenSend.
 */
suspend fun sendPushTokenWithExtraCoroutine(service: ApiGateway, type: PushServiceType, cert: String, icon: String,) {
    // Throws ClassCastException when the delegate is not a PushApiBridge.
    val identity = service.delegate as PushApiBridge
    // The request block runs on the dispatcher; withContext suspends until it has been sent.
    withContext(Dispatchers.IO, PushTokenSend(
        identity, type.id, cert, icon
    ))
}
