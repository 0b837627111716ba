/*
 * Drives the phone sign-in view model with events and reads its navigator's state and side
 * effects. A partial number must leave continuing disabled. A complete number followed by SendOtp
 * must make the StubServer record a code and produce a NavigatedToIxmeZo effect for that exact
 * phone. The view model is built by hand from the app component's providers, and the class shares
 * one server.
 */
package app.auth

import analytics6.AuthEventReporter
import app.di2.AppComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pin.SecurityRepository
import ru.selvotec.app.WalletApp
import stubs.server.StubServer

/** The sign-in screen's view model, as ComponentFactory5 builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhoneAuthViewModelTest {
    companion object {
        private lateinit var server: StubServer

        /** Started before the application, whose component builds Retrofit on the server's URL. */
        @BeforeClass
        @JvmStatic
        fun start() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            // Clears the stub.server.url system property once the server stops, so that it does
            // not outlive this class.
            System.clearProperty("stub.server.url")
        }
    }

    @Test
    fun aNumberThatIsNotWholeCannotGoOnAWholeOneGetsItsCodeSentAndOpensTheCodeScreen() {
        val app = RuntimeEnvironment.getApplication() as WalletApp
        val component = app.generatedComponent() as AppComponent
        val viewModel = PhoneAuthViewModel(true, component.sessionStoreProvider.get() as SecurityRepository,
            component.createProfileRepository(), component.appWiringProvider.get() as AuthEventReporter)
        val state = viewModel.navigator.stateFlow

        // The flag marks the number as incomplete; after the looper runs, canContinue must be off.
        viewModel.emitEvent(AuthContract.Event.UpdatePhoneNumber("+7 912", false))
        ShadowLooper.idleMainLooper()
        assertFalse(state.value.canContinue)

        val phone = "+7 912 345-67-85"
        viewModel.emitEvent(AuthContract.Event.UpdatePhoneNumber(phone, true))
        viewModel.emitEvent(AuthContract.Event.SendOtp)
        val end = System.currentTimeMillis() + 30_000
        var effect: Any? = null
        // Tries for up to 30 s. Each pass runs the main looper, then waits at most 50 ms for one
        // side effect; an effect of another type is dropped and the loop reads again.
        while (effect !is NavigatedToIxmeZo && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            effect = runBlocking { withTimeoutOrNull(50) { viewModel.navigator.sideEffectFlow.first() } }
        }
        assertEquals(phone, (effect as NavigatedToIxmeZo).phone)
        // A code stored under this formatted phone shows that the request reached the server.
        assertNotNull(server.state.lastCode(phone))
    }
}
