/*
 * Checks how DeepLinkHandler tells the app's own links from others and what it starts for links
 * that leave the app. The handler gets a NavController on a Robolectric activity through its
 * provider; open passes a link with a callback that counts app-not-found calls, then reads the
 * next activity the activity's shadow recorded as started. A last test shows that handling a link
 * fails when no provider is set.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController
import app.function.NullaryFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Counts calls to the handler's not-found callback; the first test expects none.
     */
    private var appNotFound = 0
    private val handler = DeepLinkHandler().apply {
        val controller = NavController(activity)
        navControllerProvider = NullaryFunction { controller }
    }

    private fun open(link: String): Intent? {
        handler.handleDeepLink(link, NullaryFunction { appNotFound++ })
        // Null when the link started no activity; reading the next started activity also takes it
        // off the recorded list, so one open's result does not show up in the next.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun linksOutsideTheAppOpenInAnotherAppFromTheControllersActivity() {
        // A link with a scheme the app does not own opens as a view intent carrying the link
        // unchanged, query included.
        val page = open("https://example.org/page?a=1")!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://example.org/page?a=1", page.dataString)

        val mail = open("selvotec://mailto?email=help@example.org")!!
        // A mail link of the app's scheme becomes a mailto URI with the email as address and an
        // empty subject.
        assertEquals("mailto:help@example.org?subject=", mail.dataString)
        // A call link of the second scheme becomes a dial intent, not a view intent.
        assertEquals(Intent.ACTION_DIAL, open("jump://call?phone=+70000000000")!!.action)
        // The app's own schemes without a known authority, or without their parameter, open nothing.
        assertNull(open("selvotec://call"))
        assertNull(open("selvotec://unknown"))
        assertEquals(0, appNotFound)
    }

    @Test
    fun internalLinksAreTheKnownAuthoritiesAndEveryOtherScheme() {
        assertTrue(handler.isInternalLink("selvotec://news?id=1"))
        assertTrue(handler.isInternalLink("jump://acts?group=x"))
        // A plain https link counts as internal, since only the app's own schemes are checked
        // against known authorities.
        assertTrue(handler.isInternalLink("https://example.org"))
        assertFalse(handler.isInternalLink("selvotec://unknown"))
        assertFalse(handler.isInternalLink(""))
        // Empty and null links are both not internal rather than failing.
        assertFalse(handler.isInternalLink(null))
    }

    @Test
    fun withoutAControllerProviderALinkFails() {
        val bare = DeepLinkHandler()
        val failure = runCatching { bare.handleDeepLink("https://example.org", NullaryFunction { }) }.exceptionOrNull()
        // runCatching turns the throw into a value, and the message must match exactly.
        assertEquals("navControllerProvider must be set", failure?.message)
    }
}
