/*
 * Wires the two OkHttp clients by hand over TokenStorage and CredentialsStore and calls
 * wallet/companies on a StubServer started for each test. The first test moves the stored tokens
 * through none, valid, expired and a refused refresh, checking the status and what is left stored
 * each time. The second sends four calls at once with an expired token and counts the token
 * refreshes in the server's log.
 */
package auth

import app.auth.data.TokenRefresher
import app.auth4.TokenAuthenticator
import app.reporting.Reporter
import com.squareup.moshi.Moshi
import credentials.CredentialsStore
import network.client.RetrofitFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import tokens.TokenStorage
import wallet.auth.AuthTokenApi

@RunWith(RobolectricTestRunner::class)
class TokenHandlingTest {
    // A new store on each use, as after a restart of the activity: what was saved is read back.
    private val store get() = CredentialsStore(RuntimeEnvironment.getApplication())

    /** The wiring's two clients: the refresh client signs with the refresh token, the main one with the access token. */
    private fun companiesStatus(server: StubServer): Int {
        val tokens = TokenStorage(store)
        // The refresh client has no authenticator, so a 401 on the refresh call comes back as is
        // instead of starting another refresh.
        val refreshClient = OkHttpClient.Builder().addInterceptor(AuthInterceptor(tokens)).build()
        val refreshApi = RetrofitFactory.createRetrofit(refreshClient, Moshi.Builder().build(), server.url).create(AuthTokenApi::class.java)
        // On a 401, OkHttp hands the response to TokenAuthenticator, which holds a TokenRefresher
        // over the refresh client.
        val client = OkHttpClient.Builder().addInterceptor(EndpointAuthInterceptor(tokens))
            .authenticator(TokenAuthenticator(tokens, TokenRefresher(refreshApi, tokens))).build()
        return client.newCall(Request.Builder().url(server.url + "wallet/companies").build()).execute().use { it.code }
    }

    @Test
    fun theAccessTokenSignsCallsAnExpiredOneIsRefreshedOnceAndARefusedRefreshSignsOut() {
        val server = StubServer.start()
        try {
            assertEquals(401, companiesStatus(server))
            val session = server.state.openSession(server.state.newUser("79990001122"))
            store.accessToken = session.accessToken
            store.refreshToken = session.refreshToken
            assertEquals(200, companiesStatus(server))
            // The call's method and full URL end up in the Reporter's backend values under
            // api_endpoint.
            assertEquals("GET: ${server.url}wallet/companies", Reporter.get().backend.values["api_endpoint"])

            // An expired access token still ends in 200, and both stored tokens are replaced
            // afterwards.
            store.accessToken = "expired"
            assertEquals(200, companiesStatus(server))
            assertNotEquals("expired", store.accessToken)
            assertNotEquals(session.refreshToken, store.refreshToken)

            // A refused refresh ends with 401, and both tokens are left stored as empty strings.
            store.accessToken = "expired"
            store.refreshToken = "unknown"
            assertEquals(401, companiesStatus(server))
            assertEquals("", store.accessToken)
            assertEquals("", store.refreshToken)
        } finally {
            server.stop()
        }
    }

    @Test
    fun parallelCallsWithAnExpiredTokenShareOneRefresh() {
        val server = StubServer.start()
        try {
            store.accessToken = "expired"
            store.refreshToken = server.state.openSession(server.state.newUser("79990001123")).refreshToken
            val pool = java.util.concurrent.Executors.newFixedThreadPool(4)
            // All four calls are submitted before any result is awaited, so they run at once, each
            // with its own clients and TokenStorage.
            val codes = (1..4).map { pool.submit<Int> { companiesStatus(server) } }.map { it.get() }
            pool.shutdown()
            assertEquals(listOf(200, 200, 200, 200), codes)
            // Only one PATCH to auth/token is logged for the four calls.
            assertEquals(1, server.state.log.toList().count { it.startsWith("PATCH") && "auth/token" in it })
        } finally {
            server.stop()
        }
    }
}
