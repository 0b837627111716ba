/*
 * Builds PushTokenRepository with fake PushService2 SDKs and a Retrofit PushApi aimed at a
 * StubServer. The test checks which tokens reach the user's record on the server and which errors
 * go to PushAnalytics. Sdk returns its token from handleNotification and its availability from
 * handleRegistration, and it counts deletions in processPayload unless told to fail. Some results
 * appear only later, so waitFor polls them. Each test instance starts its own server, which @After
 * stops.
 */
package app.push2

import android.content.Intent
import app.auth.SignedIn
import app.identity2.ApiGateway
import config.ConfigBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import push.analytics.PushAnalytics
import push3.PushService2
import pushapi.PushApi
import pushbridge.PushApiBridge
import retrofit2.Retrofit
import ru.selvotec.core_push_api.PushMessage
import ru.selvotec.core_push_api.PushServiceType
import ru.selvotec.core_push_impl.analytics.PushAnalytics.ErrorType
import stubs.server.StubServer

/** The push token's way from a push SDK to the server stand-in and its deletion at sign-out. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    private val server = StubServer.start()
    private val errors = mutableListOf<Pair<ErrorType, String>>()
    /**
     * Only the error type and the service's name are kept. The list is locked because the test
     * reads it while reports may come from another thread.
     */
    private val analytics = object : PushAnalytics {
        override fun reportError(pushService: ru.selvotec.core_push_impl.analytics.PushAnalytics.PushService, errorType: ErrorType, errorText: String) {
            synchronized(errors) { errors += errorType to pushService.name }
        }
    }

    /**
     * A null token makes handleNotification throw, and available = false makes handleRegistration
     * report the SDK as unusable.
     */
    private class Sdk(override val type: PushServiceType, override val name: String, val token: String?, val available: Boolean = true) : PushService2 {
        var deleted = 0
        var failDelete = false
        override suspend fun handleNotification(): String = token ?: throw IllegalStateException("no token")
        override suspend fun handleRegistration(): Boolean = available
        /**
         * A failing delete throws before the counter moves, so deleted counts only successful
         * deletions.
         */
        override suspend fun processPayload() { if (failDelete) throw IllegalStateException("sdk down"); deleted++ }
        override fun parseMessage(intent: Intent): PushMessage? = null
    }

    @After
    fun stop() = server.stop()

    /**
     * The receiver and the repository each get their own ApiGateway over the same PushApi, so both
     * send to the server that retrofit points at.
     */
    private fun repository(retrofit: Retrofit, vararg services: PushService2): PushTokenRepository {
        val api = retrofit.create(PushApi::class.java)
        val receiver = PushTokenReceiverImpl(ApiGateway(PushApiBridge(api)), analytics, ConfigBuilder())
        return PushTokenRepository(services.toSet(), receiver, ApiGateway(PushApiBridge(api)), analytics, ConfigBuilder())
    }

    /**
     * Polls every 20 ms for up to 5 s, then asserts the condition once more, so a timeout fails
     * the test.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(what())
    }

    @Test
    fun tokensOfAvailableServicesReachTheServerAndSignOutDeletesThem() = runBlocking {
        val signedIn = SignedIn(server)
        val user = server.state.users.values.single()
        val firebase = Sdk(PushServiceType.FIREBASE, "app", "fcm-1")
        val huawei = Sdk(PushServiceType.HUAWEI, "app", "hms-1", available = false)
        val ruStore = Sdk(PushServiceType.RU_STORE, "app", "rs-1")
        val repository = repository(signedIn.retrofit(), firebase, huawei, ruStore)

        repository.fetchTokenFromAllServices()
        // Two tokens are expected out of three SDKs, because huawei reports itself unavailable.
        waitFor { synchronized(server.state) { user.pushTokens.size == 2 } }
        // Each key pairs the service type in lower case with the Sdk's name, and each value is
        // that SDK's token.
        assertEquals(mapOf(("firebase" to "app") to "fcm-1", ("rustore" to "app") to "rs-1"), synchronized(server.state) { user.pushTokens.toMap() })

        ruStore.failDelete = true
        repository.deleteTokenFromAllServices()
        assertTrue(user.pushTokens.isEmpty())
        // firebase is deleted once. huawei, which is unavailable, is deleted 0 times, and ruStore
        // stays at 0 because its delete threw.
        assertEquals(listOf(1, 0, 0), listOf(firebase.deleted, huawei.deleted, ruStore.deleted))
        // The SDK's failure is only reported, after the server's token is gone.
        assertEquals(listOf(ErrorType.DELETE_TOKEN_FROM_SDK to "RU_STORE"), errors)
    }

    @Test
    fun failuresOfEachStepAreReportedWithTheirService() = runBlocking {
        val signedIn = SignedIn(server)
        val noToken = Sdk(PushServiceType.FIREBASE, "app", null)
        // A null token makes handleNotification throw, which is reported as GET_TOKEN_FROM_SDK
        // with the service's name.
        repository(signedIn.retrofit(), noToken).fetchToken(noToken)
        assertEquals(listOf(ErrorType.GET_TOKEN_FROM_SDK to "FIREBASE"), errors)

        // Without a session the server refuses the token; nothing is kept.
        errors.clear()
        val ruStore = Sdk(PushServiceType.RU_STORE, "app", "rs-1")
        // A plain OkHttpClient replaces the signed-in client for this repository.
        val signedOut = repository(signedIn.retrofit(okhttp3.OkHttpClient()), ruStore)
        signedOut.fetchToken(ruStore)
        // The server's refusal is reported later, so the test polls before comparing.
        waitFor { synchronized(errors) { errors.isNotEmpty() } }
        assertEquals(listOf(ErrorType.SEND_TOKEN_TO_SERVER to "RU_STORE"), errors)

        // A token that the server does not hold fails to delete there; the SDK's token is still deleted.
        errors.clear()
        repository(signedIn.retrofit(), ruStore).deleteToken(ruStore)
        assertEquals(listOf(ErrorType.DELETE_TOKEN_FROM_SERVER to "RU_STORE"), errors)
        // This ruStore is a fresh Sdk whose failDelete is false, so its one delete succeeds even
        // though the server's delete failed.
        assertEquals(1, ruStore.deleted)
        assertTrue(server.state.users.values.single().pushTokens.isEmpty())
    }
}
