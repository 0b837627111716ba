package app.push2

import app.common.result.Failure
import app.identity2.ApiGateway
import kotlinx.coroutines.Dispatchers
import config.ConfigBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import push.analytics.PushAnalytics
import push2.sendPushTokenWithExtraCoroutine
import push3.PushService2
import push3.TokenReceiver
import ru.selvotec.core_push_api.PushServiceType
import ru.selvotec.core_push_impl.analytics.PushAnalytics.ErrorType

class PushTokenReceiverImpl(
    private val sender: ApiGateway,
    private val pushAnalytics: PushAnalytics,
    private val serviceMapper: ConfigBuilder,
) : TokenReceiver {

    // One flow per push service type; collected below
    private val handlersByType = PushServiceType.entries.associateWith {
        // No replay and no buffer: emit waits for every current collector, and a token emitted
        // with no collector is lost.
        MutableSharedFlow<TokenSendingInfo>()
    }

    init {
        // Each type's tokens are sent to the server one after another as they come, for as long as
        // the app runs; the collectors subscribe here, before any token can be emitted.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        handlersByType.values.forEach { flow ->
            scope.launch(start = CoroutineStart.UNDISPATCHED) { flow.collect { sendTokenToServer(it) } }
        }
    }

    suspend fun sendTokenToServer(tokenInfo: TokenSendingInfo) {
        val type = tokenInfo.service.type
        val name = tokenInfo.service.name
        val token = tokenInfo.token

        // A failed send is only reported; nothing is retried or returned to the caller.
        val result = sender.execute { sendPushTokenWithExtraCoroutine(sender, type, name, token) }
        if (result is Failure) {
            pushAnalytics.reportError(serviceMapper.toAnalyticsService(type), ErrorType.SEND_TOKEN_TO_SERVER, result.error.toString())
        }
    }

    override suspend fun onTokenReceived(pushService: PushService2, token: String) {
        val tokenSendingInfo = TokenSendingInfo(pushService, token)
        // Every PushServiceType has a flow, so the lookup never yields null.
        handlersByType[pushService.type]?.emit(tokenSendingInfo)
    }
}
