/*
 * Drives the interactor that interactor() builds from real repositories on a StubServer through
 * one whole session: an OTP request, a wrong code, the right code, PIN checks and logout. The
 * assertions read the same TokenStorage and SecureStorage instances the interactor was given, so
 * they see what it wrote. JUnit creates a new test instance for each test, so each test gets its
 * own server, which stop() shuts after the test.
 */
package pin

import analytics6.AuthorizationAnalytics
import app.analytics.client.AnalyticsClientManager
import app.auth.data.AuthRepository
import app.common.result.Failure
import app.common.result.Success
import app.feature.cache.FeatureCacheRegistry
import app.identity2.ApiGateway
import app.mapping.PushSdkAdapter
import app.push2.PushTokenReceiverImpl
import app.push2.PushTokenRepository
import com.squareup.moshi.Moshi
import config.ConfigBuilder
import credentials.CredentialsStore
import kotlinx.coroutines.runBlocking
import network.client.RetrofitFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.AppPrefs
import push.analytics.PushAnalytics as PushErrors
import ru.selvotec.core_push_impl.analytics.PushAnalytics
import pushapi.PushApi
import pushbridge.PushApiBridge
import repository.Repository
import ru.selvotec.core.data.security.SecureStorage
import stubs.server.StubServer
import tokens.TokenStorage
import wallet.auth.AuthApi

/** The auth interactor that the sign-in and PIN screens call, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthInteractorTest {
    private val server = StubServer.start()
    private val context = RuntimeEnvironment.getApplication()
    private val tokens = TokenStorage(CredentialsStore(context))
    private val pins = SecureStorage(context)

    @After
    fun stop() = server.stop()

    /**
     * Builds the interactor on a Retrofit aimed at this server's URL. Auth analytics and push
     * error reporting are objects that do nothing, and the push repository gets an empty set of
     * services.
     */
    private fun interactor(): Repository {
        val retrofit = RetrofitFactory.createRetrofit(OkHttpClient(), Moshi.Builder().build(), server.url)
        val authRepository = AuthRepository(retrofit.create(AuthApi::class.java), tokens, AppPrefs(context), PushSdkAdapter(0))
        val pushAnalytics = object : PushErrors {
            override fun reportError(pushService: PushAnalytics.PushService, errorType: PushAnalytics.ErrorType, errorText: String) {}
        }
        val pushApi = ApiGateway(PushApiBridge(retrofit.create(PushApi::class.java)))
        val push = PushTokenRepository(emptySet(), PushTokenReceiverImpl(pushApi, pushAnalytics, ConfigBuilder()), pushApi, pushAnalytics, ConfigBuilder())
        val analytics = object : AuthorizationAnalytics {
            override fun logOtpCodeEntered(isCorrect: Boolean) {}
            override fun logPinConfirmationCodeEntered(isCorrect: Boolean) {}
            override fun logPinInputCodeEntered(success: Boolean) {}
            override fun logPinInputLogoutConfirmationTap(isConfirmed: Boolean) {}
        }
        return AuthViewModel(authRepository, pins, FeatureCacheRegistry(), analytics, object : AnalyticsClientManager {}, push)
    }

    @Test
    fun aWrongCodeFailsAndKeepsNoSessionTheRightCodeSignsInAndOnlyTheCreatedPinPasses() = runBlocking {
        val auth = interactor()
        val phone = "79123456789"
        // The Success value is the hash that validate() needs along with the code; the cast fails
        // the test on any other result.
        val hash = (auth.requestAuthFromInput(phone) as Success).value
        // Reads back the code the server issued for this phone on the request above.
        val code = server.state.lastCode(phone)!!

        // Picks a code that cannot equal the real one: if the server's code is 0000 the test sends
        // 1111, and otherwise it sends 0000.
        assertTrue("a wrong code", auth.validate(hash, if (code == "0000") "1111" else "0000") is Failure)
        // A rejected code must leave no access token stored.
        assertEquals("", tokens.credentialsStore.accessToken)

        assertTrue(auth.validate(hash, code) is Success)
        assertTrue(tokens.credentialsStore.accessToken.isNotEmpty())

        // The PIN is created on the same SecureStorage that checkPin reads.
        pins.createPin("1234")
        assertEquals(false, (auth.checkPin("4321") as Success).value)
        assertEquals(true, (auth.checkPin("1234") as Success).value)

        // After logout the token is cleared, and even the PIN that passed just before is refused.
        auth.logout()
        assertEquals("", tokens.credentialsStore.accessToken)
        assertEquals(false, (auth.checkPin("1234") as Success).value)
    }
}
