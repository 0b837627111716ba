/*
 * Hands a push token to the push service's token receiver, together with the service's SDK object.
 */
package push5

import app.push2.PushTokenReceiverImpl
import ru.selvotec.core_push_service_rustore.RuStorePushService

internal class PushTokenSender(private val service: RuStorePushService, private val token: String) {

    suspend fun execute() {
        // The receiver must be a PushTokenReceiverImpl, or the cast below throws
        // ClassCastException.
        val tokenReceiver = service.tokenReceiver
        val serviceSdk = service.serviceSdk
        (tokenReceiver as PushTokenReceiverImpl).onTokenReceived(serviceSdk, token)
    }
}
