package app.auth4

import app.auth.data.TokenRefresher
import app.wallet.remote.WalletApi
import auth.AuthInterceptor
import auth.EndpointAuthInterceptor
import com.squareup.moshi.Moshi
import credentials.CredentialsStore
import kotlinx.coroutines.runBlocking
import network.client.RetrofitFactory
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import ru.selvotec.feature_auth_impl.auth.data.model.IxmeZoReq
import ru.selvotec.feature_auth_impl.auth.data.model.OtpSendingReq
import stubs.server.Session
import stubs.server.StubServer
import tokens.TokenStorage
import wallet.auth.AuthApi
import wallet.auth.AuthTokenApi
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {

    @Test
    fun anExpiredSessionIsRenewedWithTheRefreshTokenAndARefusedRenewalSignsOut() {
        val server = StubServer.start()
        try {
            val moshi = Moshi.Builder().build()
            val tokens = TokenStorage(CredentialsStore(RuntimeEnvironment.getApplication()))
            val plain = OkHttpClient()
            val phone = "79123456789"
            runBlocking {
                val authApi = RetrofitFactory.createRetrofit(plain, moshi, server.url).create(AuthApi::class.java)
                val hash = authApi.sendOtp(OtpSendingReq(phone, OtpSendingReq.OtpDeviceInfoReq("Pixel", "Android 15"))).hash
                val credentials = authApi.confirmOtp(IxmeZoReq(hash, server.state.lastCode(phone)!!))
                tokens.credentialsStore.accessToken = credentials.accessToken
                tokens.credentialsStore.refreshToken = credentials.refreshToken
            }
            // The token call carries the refresh token, every other call the access token.
            val tokenApi = RetrofitFactory.createRetrofit(plain.newBuilder().addInterceptor(AuthInterceptor(tokens)).build(), moshi, server.url)
                .create(AuthTokenApi::class.java)
            val client = plain.newBuilder()
                .addInterceptor(EndpointAuthInterceptor(tokens))
                .authenticator(TokenAuthenticator(tokens, TokenRefresher(tokenApi, tokens)))
                .build()
            val walletApi = RetrofitFactory.createRetrofit(client, moshi, server.url).create(WalletApi::class.java)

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
