package push2

import kotlinx.coroutines.Dispatchers
import app.identity2.ApiGateway
import push.PushTokenUpdate
import pushbridge.PushApiBridge
import kotlinx.coroutines.withContext
import ru.selvotec.core_push_api.PushServiceType

/**
 * Sends the token on Dispatchers.IO and suspends until it finishes.
 */
suspend fun sendPushTokenCoroutine(service: ApiGateway, type: PushServiceType, cert: String,) {
    // Unchecked cast that throws ClassCastException if the delegate is another type.
    val identity = service.delegate as PushApiBridge
    // The request block runs on the dispatcher; withContext suspends until it has been sent.
    withContext(Dispatchers.IO, PushTokenUpdate(
        identity, type.id, cert
    ))
}
