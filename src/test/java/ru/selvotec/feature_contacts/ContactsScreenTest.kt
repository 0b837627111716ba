/*
 * Drives the whole app under Robolectric against a local StubServer. The test seeds a user, their
 * company and two contacts on the server, and plants tokens, a PIN and the company id, so the
 * launch is expected to land on the PIN-entry screen. From there it navigates to the More tab and
 * clicks through to the contact. Views are found by walking the hierarchy with views and texts,
 * and every wait goes through await. One server is shared by all tests in the class: it is started
 * before the first and stopped after the last.
 */
package ru.selvotec.feature_contacts

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import credentials.CredentialsStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.MainActivity
import ru.selvotec.R
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_contacts.presentation.ContactsFragment
import stubs.server.StubServer
import tokens.TokenStorage
import ru.selvotec.StartedActivities
import org.junit.Rule

/** The More tab's contacts row (titled with the company's name) opens the company's contacts; a contact opens its link. */
@RunWith(RobolectricTestRunner::class)
class ContactsScreenTest {
    @get:Rule
    val activities = StartedActivities()

    companion object {
        // Set in start before any test runs; stop reads it, so it must not run unless start did.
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
            // Removes the stub.server.url system property once the server is down, so nothing
            // later in the same JVM reads it.
            System.clearProperty("stub.server.url")
        }
    }

    /**
     * Returns the view and all its descendants in depth-first pre-order, each parent before its
     * children; for a leaf the list is just [view].
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Keeps only TextViews whose isShown is true, meaning the view and every ancestor are visible
     * and attached, so text in hidden views can't satisfy a check.
     */
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Polls for up to 30 seconds: each round runs the pending main-looper tasks and then tests the
     * condition, with a 20 ms real sleep between rounds so work on other threads can finish. It
     * returns false on timeout rather than throwing, which is why callers wrap it in assertTrue.
     */
    private fun await(shown: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (shown()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun theMoreTabsContactsRowOpensTheCompanysContactsAndAContactOpensItsLink() {
        // getOrPut reuses the user if an earlier test already created it on the shared server, so
        // the test doesn't depend on run order.
        val user = server.state.users.getOrPut("79123456783") { server.state.newUser("79123456783") }
        val company = server.state.company(user.companyIds.first())
        // Replaces the company's contact list with two label/URI pairs; the click below must open
        // the first one.
        server.state.companyContacts[company.id] = mutableListOf("Позвонить" to "tel:+78001002030", "Telegram" to "https://t.me/example")
        val context = RuntimeEnvironment.getApplication()
        val session = server.state.openSession(user)
        // With tokens, a PIN and a chosen company stored before launch, the assertion below
        // expects the PIN-entry screen rather than sign-in.
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        prefs.AppPrefs(context).setCompanyId(company.id)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = activities.build(Intent(launch)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Re-reads the primary navigation fragment's view on every call, because navigation
        // replaces that fragment; the result is null until one is attached.
        val shown = { host.childFragmentManager.primaryNavigationFragment?.view }
        assertTrue(await { shown()?.let { texts(it).contains("Введите ПИН-код") } == true })
        // Goes straight to the More tab without entering the PIN.
        host.navController.navigate(R.id.moreFragment)

        // The row in the menu's list (the toolbar shows the company's name too).
        val menu = { shown()?.let { views(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull() }
        // Each round scrolls to the last item, so a row at the end of the list gets bound and its
        // TextView can be found.
        assertTrue(await { menu()?.let { it.scrollToPosition(it.adapter!!.itemCount - 1); texts(it).contains(company.name) } == true })
        var row: View = views(menu()!!).first { it is TextView && it.text.toString() == company.name }
        // Climbs from the label to the nearest ancestor with a click listener, because the
        // listener may sit on any enclosing view; if no View ancestor has one, the cast throws.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()

        assertTrue(await { host.childFragmentManager.primaryNavigationFragment is ContactsFragment })
        assertTrue(await { texts(shown()!!).containsAll(listOf(company.name, "Позвонить", "Telegram")) })
        var contact: View = views(shown()!!).first { it is TextView && it.text.toString() == "Позвонить" }
        while (!contact.hasOnClickListeners()) contact = contact.parent as View
        contact.performClick()
        // nextStartedActivity takes the next intent the activity asked to start; it must be the
        // VIEW intent for the first contact's URI.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("tel:+78001002030", opened.dataString)
    }
}
