/*
 * Drives RuStorePushService the way the RuStore client would: Robolectric builds it and starts it
 * with the client's new-token and message intents, against a StubServer that holds one signed-in
 * user. The token must reach that user's pushTokens under the RuStore key, and the message must
 * become a posted notification with the pushed title. Both effects are polled through waitFor
 * rather than checked right after startCommand returns.
 */
package ru.selvotec.core_push_service_rustore

import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.auth.SignedIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.rustore.sdk.pushclient.messaging.service.RuStoreMessagingService
import stubs.server.StubServer

/** The manifest's RuStore service, started by the client's intents: a new token reaches the server, a push is shown. */
@RunWith(RobolectricTestRunner::class)
class RuStorePushServiceTest {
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
            // Clears stub.server.url so later test classes do not see this server's address.
            System.clearProperty("stub.server.url")
        }
    }

    /**
     * Polls every 20 ms for up to 5 seconds, then asserts once more, so a condition that is still
     * false fails the test.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(what())
    }

    @Test
    fun aNewTokenGoesToTheServerAndAMessageIsShown() {
        // After SignedIn(server), the server must hold exactly one user, whose tokens are checked
        // below.
        SignedIn(server)
        val user = server.state.users.values.single()
        val app = RuntimeEnvironment.getApplication()
        val registered = app.packageManager.queryIntentServices(Intent(RuStoreMessagingService.ACTION_MESSAGE).setPackage(app.packageName), 0)
        // The manifest must route the client's message action to RuStorePushService and to no
        // other service in the package.
        assertEquals(RuStorePushService::class.java.name, registered.single().serviceInfo.name)
        val service = Robolectric.buildService(RuStorePushService::class.java,
            Intent(RuStoreMessagingService.ACTION_NEW_TOKEN).putExtra("token", "rs-3")).create().startCommand(0, 1)

        // The RuStore entry is keyed by "rustore" plus a non-empty second part, unlike the empty
        // one of the Firebase entry. It is read while synchronized on server.state.
        waitFor { synchronized(server.state) { user.pushTokens[("rustore" to "selvotec-wallet")] == "rs-3" } }

        // The same service instance gets a second start with startId 2. The title and body travel
        // as the notification_title and notification_body extras.
        service.withIntent(Intent(RuStoreMessagingService.ACTION_MESSAGE)
            .putExtra("notification_title", "Новая выплата").putExtra("notification_body", "Поступило 900 ₽"))
            .startCommand(0, 2)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { manager.allNotifications.isNotEmpty() }
        // Exactly one notification must be posted, with the pushed title in its extras.
        assertEquals("Новая выплата", manager.allNotifications.single().extras.getString(NotificationCompat.EXTRA_TITLE))
        service.destroy()
    }
}
