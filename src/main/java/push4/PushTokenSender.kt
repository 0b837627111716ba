/*
 * Passes a given token and the service SDK to the Firebase service's receiver. That receiver must
 * be a PushTokenReceiverImpl, or the cast throws ClassCastException.
 */
package push4

import app.push2.PushTokenReceiverImpl
import ru.selvotec.core_push_service_firebase.FirebasePushService

class PushTokenSender(
    private val service: FirebasePushService,
    private val token: String
) {
    suspend fun send() {
        val receiver = service.tokenReceiver
        val sdk = service.serviceSdk

        (receiver as PushTokenReceiverImpl).onTokenReceived(sdk, token)
    }
}
