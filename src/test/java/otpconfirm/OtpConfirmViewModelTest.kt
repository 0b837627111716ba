/*
 * Builds AuthViewModel by hand on a Retrofit pointed at a StubServer, with no-op analytics and a
 * MessageHandler for errors, and drives OtpConfirmViewModel over it. Creating the view model sends
 * a code. The test waits for the server to record that code and for the resend button to turn
 * disabled, then submits a different code. It expects an ErrorInputCodeFieldState with a message
 * and still no access token. Submitting the recorded code must then emit NavigateOnAction and
 * leave a non-empty access token in the credentials store.
 */
package otpconfirm

import analytics.AnalyticsHub
import analytics.EventDispatcher
import analytics.PropertySetter
import analytics6.AuthEventReporter
import analytics6.AuthorizationAnalytics
import app.analytics.client.AnalyticsClientManager
import app.auth.data.AuthRepository
import app.feature.cache.FeatureCacheRegistry
import app.identity2.ApiGateway
import app.ixmezo.BaseIxmeZoState
import app.ixmezo.DisabledResendCodeButtonState
import app.ixmezo.ErrorInputCodeFieldState
import app.mapping.PushSdkAdapter
import app.messaging.MessageHandler
import app.push2.PushTokenReceiverImpl
import app.push2.PushTokenRepository
import com.squareup.moshi.Moshi
import config.ConfigBuilder
import connectivity.ConnectivityInfo
import credentials.CredentialsStore
import eventkit.jobs.JobEventKit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import network.ApiErrorMapper
import network.client.RetrofitFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pin.AuthViewModel
import prefs.AppPrefs
import push.analytics.PushAnalytics as PushErrors
import pushapi.PushApi
import pushbridge.PushApiBridge
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.core_push_impl.analytics.PushAnalytics
import stubs.server.StubServer
import tokens.TokenStorage
import wallet.auth.AuthApi

/** The sign-in code screen's view model: it asks for a code, marks a wrong one and goes on with the sent one. */
@RunWith(RobolectricTestRunner::class)
class OtpConfirmViewModelTest {
    /**
     * Started for each test instance and stopped in the After method, so every test gets a fresh
     * server.
     */
    private val server = StubServer.start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Kept in a field so the test can read the access token that sign-in stores.
     */
    private val tokens = TokenStorage(CredentialsStore(context))

    @After
    fun stop() = server.stop()

    /** The auth interactor as the wiring makes it, with the wiring's error handler. */
    private fun interactor(): AuthViewModel {
        // One plain Moshi instance serves both Retrofit and the error handler.
        val moshi = Moshi.Builder().build()
        val retrofit = RetrofitFactory.createRetrofit(OkHttpClient(), moshi, server.url)
        val authRepository = AuthRepository(retrofit.create(AuthApi::class.java), tokens, AppPrefs(context), PushSdkAdapter(0))
        // Push errors are dropped; the interface has only this one method to supply.
        val pushAnalytics = object : PushErrors {
            override fun reportError(pushService: PushAnalytics.PushService, errorType: PushAnalytics.ErrorType, errorText: String) {}
        }
        val pushApi = ApiGateway(PushApiBridge(retrofit.create(PushApi::class.java)))
        // The receiver and the repository get the same pushApi and pushAnalytics.
        val push = PushTokenRepository(emptySet(), PushTokenReceiverImpl(pushApi, pushAnalytics, ConfigBuilder()), pushApi, pushAnalytics, ConfigBuilder())
        // Every authorization analytics call is ignored.
        val analytics = object : AuthorizationAnalytics {
            override fun logOtpCodeEntered(isCorrect: Boolean) {}
            override fun logPinConfirmationCodeEntered(isCorrect: Boolean) {}
            override fun logPinInputCodeEntered(success: Boolean) {}
            override fun logPinInputLogoutConfirmationTap(isConfirmed: Boolean) {}
        }
        return AuthViewModel(authRepository, SecureStorage(context), FeatureCacheRegistry(), analytics, object : AnalyticsClientManager {}, push).apply {
            // Error mapping, connectivity info and Moshi fill the handler's three slots.
            errorHandler = MessageHandler().apply { primary = ApiErrorMapper(); secondary = ConnectivityInfo(context); tertiary = moshi }
        }
    }

    /** Runs the main looper until [value] gives something; fails with [what] after ten seconds. */
    private fun <T : Any> await(what: () -> Any?, value: () -> T?): T {
        // The deadline is fixed on entry; what is evaluated only on timeout, so the failure shows
        // the state at that moment.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out at ${what()}")
    }

    @Test
    fun aWrongCodeMarksTheFieldAndTheSentCodeSignsInAndGoesOn() {
        val phone = "79123456789"
        val hub = AnalyticsHub()
        // No call asks for a code, so the view model must send one as soon as it is built for the
        // first wait to end.
        val viewModel = OtpConfirmViewModel(phone, null, interactor(), AuthEventReporter(JobEventKit(EventDispatcher(hub), PropertySetter(hub))))
        val state = viewModel.container.stateFlow
        // The code is sent, and its token is back once the resend timer runs.
        val code = await({ state.value }) { server.state.lastCode(phone)?.takeIf { (state.value as BaseIxmeZoState).resendCodeButtonState is DisabledResendCodeButtonState } }

        // 1111 is used only when the sent code is 0000, so the submitted code never matches the
        // sent one.
        viewModel.onCodeValidationRequested(if (code == "0000") "1111" else "0000")
        val field = await({ state.value }) { (state.value as BaseIxmeZoState).inputCodeFieldState as? ErrorInputCodeFieldState }
        assertTrue(field.message.toString().isNotEmpty())
        // The token is still empty, so the wrong code signed nothing in.
        assertEquals("", tokens.credentialsStore.accessToken)

        viewModel.onCodeValidationRequested(code)
        // Each round drains the looper, then waits up to 50 ms for the first side effect.
        val effect = await({ state.value }) { runBlocking { withTimeoutOrNull(50) { viewModel.container.sideEffectFlow.first() } } }
        assertEquals(OtpSideEffect.NavigateOnAction, effect)
        assertTrue(tokens.credentialsStore.accessToken.isNotEmpty())
    }
}
