package ru.selvotec.core_push_service_firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.push2.PushMessageDispatcher
import pushtoken.PushTokenRepository
import ru.selvotec.core_push_api.PushServiceType

@AndroidEntryPoint
class FirebasePushService : FirebaseMessagingService() {

    @Inject
    lateinit var tokenRepository: PushTokenRepository
    @Inject
    lateinit var messageProcessor: PushMessageDispatcher
    @Inject
    lateinit var notificationHelper: PushNotificationHelper
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later messages and
     * tokens are still handled.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun onMessageReceived(message: RemoteMessage) {
        // Dispatch runs on Dispatchers.Default instead of blocking the callback.
        scope.launch {
            messageProcessor.dispatchMessage(PushServiceType.FIREBASE, message.data)
        }
    }

    override fun onNewToken(token: String) {
        scope.launch { tokenRepository.sendToken(PushServiceType.FIREBASE, token) }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        // Cancelling here stops any dispatch or token send still running when the service is
        // destroyed.
        scope.cancel()
        super.onDestroy()
    }
}
