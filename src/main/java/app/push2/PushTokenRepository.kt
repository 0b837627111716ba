/*
 * Runs push token work for a fixed set of services, where the all-services methods keep only the
 * services whose handleRegistration returns true and then handle them one after another. The fetch
 * path passes each token from handleNotification to the TokenReceiver. The delete path calls
 * sendPushTokenCoroutine through ApiGateway without a token, then calls processPayload on the
 * service. Failures at each step go to PushAnalytics with their own ErrorType rather than being
 * thrown.
 */
package app.push2

import app.common.result.Failure
import app.identity2.ApiGateway
import config.ConfigBuilder
import push.analytics.PushAnalytics
import push2.sendPushTokenCoroutine
import push3.PushService2
import push3.TokenReceiver
import ru.selvotec.core_push_impl.analytics.PushAnalytics.ErrorType

class PushTokenRepository(
    pushServices: Set<PushService2>,
    private val pushTokenReceiver: TokenReceiver,
    private val pushSender: ApiGateway,
    private val pushAnalytics: PushAnalytics,
    private val serviceMapper: ConfigBuilder,
) {
    val pushServices = pushServices

    suspend fun deleteToken(pushService: PushService2) {
        val type = pushService.type
        val name = pushService.name

        val result = pushSender.execute { sendPushTokenCoroutine(pushSender, type, name) }
        if (result is Failure) {
            pushAnalytics.reportError(serviceMapper.toAnalyticsService(type), ErrorType.DELETE_TOKEN_FROM_SERVER, result.error.toString())
        }

        // This step runs even when the server call above failed, and any Throwable here is
        // reported, not rethrown.
        try {
            pushService.processPayload()
        } catch (t: Throwable) {
            pushAnalytics.reportError(serviceMapper.toAnalyticsService(type), ErrorType.DELETE_TOKEN_FROM_SDK, t.toString())
        }
    }

    suspend fun deleteTokenFromAllServices() {
        val pushServices = pushServices.filter {
            it.handleRegistration()
        }
        pushServices.forEach {
            deleteToken(it)
        }
    }

    suspend fun fetchToken(pushService: PushService2) {
        runCatching {
            pushService.handleNotification()
        }.onSuccess {
            pushTokenReceiver.onTokenReceived(pushService, it)
        }.onFailure {
            pushAnalytics.reportError(serviceMapper.toAnalyticsService(pushService.type), ErrorType.GET_TOKEN_FROM_SDK, it.toString())
        }
    }

    suspend fun fetchTokenFromAllServices() {
        val pushServices = pushServices.filter {
            it.handleRegistration()
        }
        pushServices.forEach {
            fetchToken(it)
        }
    }
}
