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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The RuStore push provider: the client must be initialized; the token lasts until it is deleted. */
@RunWith(RobolectricTestRunner::class)
class RuStorePushProviderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val provider: push3.PushService2 = RuStorePushProvider(context)

    @Before
    fun reset() {
        PushClientState.initialized = false
        Sdk.instance = null
    }

    @Test
    fun callsBeforeInitFail() {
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
