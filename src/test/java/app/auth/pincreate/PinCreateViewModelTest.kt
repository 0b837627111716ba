/*
 * Checks PIN creation for a newly signed-in user. The view model comes from FeatureComponent by
 * its class name and asks for the PIN twice. A mismatch is refused and entry starts over, nothing
 * stored. A match is kept in SecureStorage, where SecurityRepository.checkPin accepts it too.
 * enter() sends the digits as one ChangePin event and waits a bounded time for a side effect,
 * returning null when none comes.
 */
package app.auth.pincreate

import app.common.result.Success
import app.di2.AppComponent
import app.di2.FeatureComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pin.SecurityRepository
import ru.selvotec.R
import ru.selvotec.app.WalletApp
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.core_utils.StringResource
import stubs.server.StubServer

/** A new user's PIN creation, with the view model that the activity's factory makes by its key. */
@RunWith(RobolectricTestRunner::class)
class PinCreateViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as WalletApp
    private val component = app.generatedComponent() as AppComponent

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            System.clearProperty("stub.server.url")
        }
    }

    /** Enters [pin] and gives the screen's next effect, or null when none comes. */
    private fun PinCreateViewModel.enter(pin: String, wait: Long = 10_000): Any? {
        // The second argument is the entered length, here the whole PIN.
        emitEvent(PinCreateContract.Event.ChangePin(pin, pin.length))
        val end = System.currentTimeMillis() + wait
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            // Each pass runs the main looper and waits up to 50 ms for an effect; the first effect
            // ends the wait.
            runBlocking { withTimeoutOrNull(50) { container.sideEffectFlow.first() } }?.let { return it }
        }
        return null
    }

    @Test
    fun aPinIsEnteredTwiceAMismatchIsRefusedAMatchIsKeptForThePinInput() = runBlocking<Unit> {
        val phone = "79123456781"
        val auth = component.sessionStoreProvider.get() as SecurityRepository
        val hash = (auth.requestAuthFromInput(phone) as Success).value
        auth.validate(hash, server.state.lastCode(phone)!!)
        val pins = SecureStorage(app)
        val viewModel = FeatureComponent(component).create(PinCreateViewModel::class.java.name) as PinCreateViewModel

        // A first entry gives no effect, so a 300 ms wait is enough to see none; the title then
        // asks for the repeat.
        assertEquals(null, viewModel.enter("1234", wait = 300))
        assertEquals(StringResource.IntResource(R.string.pin_create_repeat_title), viewModel.container.stateFlow.value.title)
        // A different second entry shows the error, brings back the first title and stores no PIN.
        assertEquals(ShowPinError.INSTANCE, viewModel.enter("1243"))
        assertEquals(StringResource.IntResource(R.string.pin_create_title), viewModel.container.stateFlow.value.title)
        assertFalse(pins.isPinSet())

        // Entry starts from scratch: 2580 is a first entry again, and the next call repeats it.
        assertEquals(null, viewModel.enter("2580", wait = 300))
        // The new user works for two companies and has chosen none.
        assertEquals(NavigatedToCompanies.INSTANCE, viewModel.enter("2580"))
        // The matched PIN is valid in device storage and accepted by the repository's check.
        assertTrue(pins.isValidPin("2580"))
        assertEquals(true, (auth.checkPin("2580") as Success).value)
    }
}
