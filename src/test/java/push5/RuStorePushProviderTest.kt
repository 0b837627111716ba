package push5

import org.robolectric.RuntimeEnvironment
import android.content.Context
import app.diagnostics.Sdk
import cb0.PushClientState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import app.di2.AppComponent
import app.push2.PushTokenRepository
import ru.selvotec.app.WalletApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The RuStore push provider: the app starts the client, which must be initialized; the token lasts until it is deleted. */
@RunWith(RobolectricTestRunner::class)
class RuStorePushProviderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val provider: push3.PushService2 = RuStorePushProvider(context)

    @Test
    fun theAppStartsTheClientSoSignOutGoesThroughIt() = runBlocking {
        // The system creates the manifest's providers before the application; so does the test host's TestWalletApp.
        assertTrue(PushClientState.initialized)
        val component = (context as WalletApp).generatedComponent() as AppComponent
        (component.securityStateProvider.get() as PushTokenRepository).deleteTokenFromAllServices()
    }

    @Test
    fun callsBeforeInitFail() {
        PushClientState.initialized = false
        Sdk.instance = null
        assertThrows(IllegalStateException::class.java) { runBlocking { provider.handleNotification() } }
    }

    @Test
    fun tokenStaysUntilDeleted() = runBlocking {
        PushClientState.init(context)
        val token = provider.handleNotification()
        assertTrue(token.isNotEmpty())
        assertEquals(token, provider.handleNotification())
        provider.processPayload()
        assertNotEquals(token, provider.handleNotification())
        // No RuStore app on the device: not available.
        assertFalse(provider.handleRegistration())
    }
}
