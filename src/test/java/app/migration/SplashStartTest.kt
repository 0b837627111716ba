/*
 * Builds SplashViewModel by hand from real repositories on a Retrofit instance aimed at a local
 * address, together with no-op analytics objects, and reads the first side effect it emits. The
 * test first removes the PIN and runs the splash with one due and one finished migration,
 * expecting AuthRequested and only the due migration to run. It then stores a PIN and expects
 * PinInputRequested. pins is the same object passed to PinAccess, so what it holds decides which
 * effect comes.
 */
package app.migration

import analytics6.AuthorizationAnalytics
import app.analytics.client.AnalyticsClientManager
import app.auth.data.AuthRepository
import app.feature.cache.FeatureCacheRegistry
import app.identity2.ApiGateway
import app.mapping.PushSdkAdapter
import app.push2.PushTokenReceiverImpl
import app.push2.PushTokenRepository
import app.splash.AuthRequested
import app.splash.PinInputRequested
import com.squareup.moshi.Moshi
import config.ConfigBuilder
import credentials.CredentialsStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.client.RetrofitFactory
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pin.AuthViewModel as PinAuth
import prefs.AppPrefs
import push.analytics.PushAnalytics as PushErrors
import pushapi.PushApi
import pushbridge.PushApiBridge
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.core_push_impl.analytics.PushAnalytics
import tokens.TokenStorage
import wallet.auth.AuthApi

/** The splash screen's start: pending migrations run first, then the next screen by the stored PIN. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private val context = RuntimeEnvironment.getApplication()
    private val pins = SecureStorage(context)

    private fun splash(migrations: List<Migration>): SplashViewModel {
        val retrofit = RetrofitFactory.createRetrofit(OkHttpClient(), Moshi.Builder().build(), "http://127.0.0.1:1/")
        val authRepository = AuthRepository(retrofit.create(AuthApi::class.java), TokenStorage(CredentialsStore(context)), AppPrefs(context), PushSdkAdapter(0))
        // Error reports are ignored.
        val pushAnalytics = object : PushErrors {
            override fun reportError(pushService: PushAnalytics.PushService, errorType: PushAnalytics.ErrorType, errorText: String) {}
        }
        val pushApi = ApiGateway(PushApiBridge(retrofit.create(PushApi::class.java)))
        val push = PushTokenRepository(emptySet(), PushTokenReceiverImpl(pushApi, pushAnalytics, ConfigBuilder()), pushApi, pushAnalytics, ConfigBuilder())
        // Each callback is a no-op, so the sign-in events go nowhere.
        val analytics = object : AuthorizationAnalytics {
            override fun logOtpCodeEntered(isCorrect: Boolean) {}
            override fun logPinConfirmationCodeEntered(isCorrect: Boolean) {}
            override fun logPinInputCodeEntered(success: Boolean) {}
            override fun logPinInputLogoutConfirmationTap(isConfirmed: Boolean) {}
        }
        val auth = PinAuth(authRepository, pins, FeatureCacheRegistry(), analytics, object : AnalyticsClientManager {}, push)
        // The migrations list is wrapped as given, so the order of due and done is kept.
        return SplashViewModel(SplashViewModel.Migrations(migrations), SplashViewModel.PinAccess(auth, pins))
    }

    /**
     * Each round idles the main looper, then waits up to 50 ms for the first side effect. After 5
     * seconds in all, withTimeout throws TimeoutCancellationException.
     */
    private fun firstEffect(viewModel: SplashViewModel) = runBlocking {
        withTimeout(5000) {
            var effect: Any? = null
            while (effect == null) {
                ShadowLooper.idleMainLooper()
                effect = kotlinx.coroutines.withTimeoutOrNull(50) { viewModel.container.sideEffectFlow.first() }
            }
            effect
        }
    }

    @Test
    fun dueMigrationsRunThenWithoutAPinTheSignInOpensAndWithOneThePinInput() {
        val ran = mutableListOf<String>()
        // Reports true from shouldMigrate, so its migrate must run; done reports false, so its
        // migrate must not run.
        val due = object : Migration {
            override fun shouldMigrate() = true
            override fun migrate() { ran += "due" }
        }
        val done = object : Migration {
            override fun shouldMigrate() = false
            override fun migrate() { ran += "done" }
        }
        // With no PIN stored, the splash has to ask for sign-in.
        pins.removePin()
        assertEquals(AuthRequested, firstEffect(splash(listOf(due, done))))
        assertEquals(listOf("due"), ran)

        // With a PIN stored, a fresh splash without migrations opens the PIN input instead.
        pins.createPin("1234")
        assertEquals(PinInputRequested, firstEffect(splash(emptyList())))
    }
}
