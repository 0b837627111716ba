/*
 * Firebase messaging service that hands each incoming message and each new token to background
 * coroutines. A message becomes a PushMessage.Foreground holding the data map and the
 * notification's title and body, and goes to the injected dispatcher. A new token goes to
 * PushTokenSender.
 */
package ru.selvotec.core_push_service_firebase

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.push2.PushMessageDispatcher
import push3.TokenReceiver
import push4.FirebasePushProvider
import push4.PushTokenSender
import ru.selvotec.core_push_api.PushMessage
import ru.selvotec.core_push_api.PushServiceType

@AndroidEntryPoint
class FirebasePushService : Hilt_FirebasePushService() {

    @Inject
    lateinit var tokenReceiver: TokenReceiver
    @Inject
    lateinit var messageReceiver: PushMessageDispatcher
    @Inject
    lateinit var serviceSdk: FirebasePushProvider
    /**
     * SupervisorJob stops one failing launch from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun onMessageReceived(message: RemoteMessage) {
        scope.launch {
            messageReceiver.dispatch(PushMessage.Foreground(serviceSdk.type, message.data, PushMessage.Foreground.Notification(message.notification?.title, message.notification?.body)))
        }
    }

    override fun onNewToken(token: String) {
        scope.launch { PushTokenSender(this@FirebasePushService, token).send() }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        // Cancelling the scope drops any dispatch or token send still running when the service is
        // destroyed.
        scope.cancel()
        super.onDestroy()
    }
}
