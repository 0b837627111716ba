/*
 * Drives FirebasePushService the way the Firebase SDK would: Robolectric builds it and starts it
 * with the SDK's new-token and message intents, against a StubServer that holds one signed-in
 * user. The token must reach that user's pushTokens under the Firebase key, and the message must
 * become a posted notification with the pushed title. Both effects are polled through waitFor
 * rather than checked right after startCommand returns.
 */
package ru.selvotec.core_push_service_firebase

import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.auth.SignedIn
import com.google.firebase.messaging.FirebaseMessagingService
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
import stubs.server.StubServer

/** The manifest's Firebase service, started by the SDK's intents: a new token reaches the server, a push is shown. */
@RunWith(RobolectricTestRunner::class)
class FirebasePushServiceTest {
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
            // Clears stub.server.url so later test classes do not see this server's address.
            server.stop()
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
        // The manifest must route the SDK's message action to FirebasePushService and to no other
        // service in the package.
        val registered = app.packageManager.queryIntentServices(Intent(FirebaseMessagingService.ACTION_MESSAGE).setPackage(app.packageName), 0)
        assertEquals(FirebasePushService::class.java.name, registered.single().serviceInfo.name)
        val service = Robolectric.buildService(FirebasePushService::class.java,
            Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fcm-7")).create().startCommand(0, 1)

        // The Firebase entry is keyed by the pair ("firebase", ""). It is read while synchronized
        // on server.state, the object the server side also holds.
        waitFor { synchronized(server.state) { user.pushTokens[("firebase" to "")] == "fcm-7" } }

        // The same service instance gets a second start with startId 2. gcm.n.title and gcm.n.body
        // are the SDK's notification keys, and kind rides along as data.
        service.withIntent(Intent(FirebaseMessagingService.ACTION_MESSAGE)
            .putExtra("gcm.n.title", "Новая выплата").putExtra("gcm.n.body", "Поступило 1 500 ₽").putExtra("kind", "news"))
            .startCommand(0, 2)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { manager.allNotifications.isNotEmpty() }
        // Exactly one notification must be posted, with the pushed title in its extras.
        assertEquals("Новая выплата", manager.allNotifications.single().extras.getString(NotificationCompat.EXTRA_TITLE))
        service.destroy()
    }
}
