/*
 * Receives RuStore pushes: each message and each new token is handled in its own coroutine of the
 * service's scope, and destroying the service cancels that scope. The injected fields are filled
 * by the generated base class in onCreate.
 */
package ru.selvotec.core_push_service_rustore

import app.push2.PushMessageDispatcher
import dagger.hilt.android.AndroidEntryPoint
import dd.RemoteMessage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import push3.TokenReceiver
import push5.ForegroundMessageSender
import push5.PushTokenSender
import push5.RuStorePushProvider

/** The RuStore push service: new tokens go to the server, messages to the dispatcher. */
@AndroidEntryPoint
class RuStorePushService : Hilt_RuStorePushService() {

    @Inject
    lateinit var tokenReceiver: TokenReceiver
    @Inject
    lateinit var messageReceiver: PushMessageDispatcher
    @Inject
    lateinit var serviceSdk: RuStorePushProvider

    /**
     * SupervisorJob lets one failed launch fail alone without cancelling the others or the scope;
     * the work runs off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    @Suppress("UNCHECKED_CAST")
    override fun onMessageReceived(message: RemoteMessage) {
        scope.launch(block = ForegroundMessageSender(message, this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onNewToken(token: String) {
        scope.launch { PushTokenSender(this@RuStorePushService, token).execute() }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
