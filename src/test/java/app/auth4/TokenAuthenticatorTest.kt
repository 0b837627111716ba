package app.auth4

import app.auth.SignedIn
import app.auth.data.TokenRefresher
import app.wallet.remote.WalletApi
import auth.AuthInterceptor
import auth.EndpointAuthInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.server.Session
import stubs.server.StubServer
import wallet.auth.AuthTokenApi
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {

    @Test
    fun anExpiredSessionIsRenewedWithTheRefreshTokenAndARefusedRenewalSignsOut() {
        val server = StubServer.start()
        try {
            val session = SignedIn(server)
            val tokens = session.tokens
            // The token call carries the refresh token, every other call the access token.
            val tokenApi = session.retrofit(OkHttpClient.Builder().addInterceptor(AuthInterceptor(tokens)).build())
                .create(AuthTokenApi::class.java)
            val client = OkHttpClient.Builder()
                .addInterceptor(EndpointAuthInterceptor(tokens))
                .authenticator(TokenAuthenticator(tokens, TokenRefresher(tokenApi, tokens)))
                .build()
            val walletApi = session.retrofit(client).create(WalletApi::class.java)

            // The access token runs out on the server; the refresh token still holds.
            val expired = server.state.sessions.single()
            server.state.sessions[0] = Session(expired.user, expired.accessToken, expired.refreshToken, Instant.EPOCH)
            assertTrue(runBlocking { walletApi.getCompanies() }.items!!.isNotEmpty())
            assertNotEquals(expired.accessToken, tokens.accessToken)
            assertEquals(tokens.accessToken, server.state.sessions.single().accessToken)

            // The server ended the session: the renewal is refused, the tokens are dropped.
            server.state.sessions.clear()
            try {
                runBlocking { walletApi.getCompanies() }
                fail("a call without a session was answered")
            } catch (expected: HttpException) {
                assertEquals(401, expected.code())
            }
            assertFalse(tokens.getAuthState())
        } finally {
            server.stop()
        }
    }
}
