/*
 * Launches the app against a StubServer with stored tokens, a PIN and a chosen company, then jumps
 * from the PIN prompt to the More tab. It opens the app info screen from the list's last row and
 * checks the version line and the first terms-of-use document. A click on that document must start
 * a VIEW intent on its page. The helpers walk the whole view tree: views flattens it, texts keeps
 * the strings of shown TextViews, and await pumps the main looper while polling for up to 30
 * seconds.
 */
package ru.selvotec.feature_app_info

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
import ru.selvotec.feature_app_info.presentation.AppInfoFragment
import stubs.server.StubServer
import tokens.TokenStorage
import ru.selvotec.StartedActivities
import org.junit.Rule

/** The More tab's last row opens the app info screen: the app's version and its documents. */
@RunWith(RobolectricTestRunner::class)
class AppInfoScreenTest {
    @get:Rule
    val activities = StartedActivities()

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
     * Parent first, then each child's subtree in order, so first { } finds the outermost match.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * isShown drops views that are hidden themselves or sit under a hidden ancestor.
     */
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Returns false on timeout rather than throwing, so the caller's assertTrue reports the
     * failure.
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
    fun theMoreTabsAppInfoRowOpensTheScreenWithTheVersionAndADocumentOpensItsPage() {
        val user = server.state.users.getOrPut("79123456784") { server.state.newUser("79123456784") }
        val context = RuntimeEnvironment.getApplication()
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        // Besides the tokens and the PIN, the company is chosen in AppPrefs before launch.
        prefs.AppPrefs(context).setCompanyId(user.companyIds.first())
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = activities.build(Intent(launch)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val shown = { host.childFragmentManager.primaryNavigationFragment?.view }
        // The start moves on to the PIN input; the More tab is opened from there.
        assertTrue(await { shown()?.let { texts(it).contains("Введите ПИН-код") } == true })
        // The More tab is reached by calling the nav controller directly, without entering the
        // PIN.
        host.navController.navigate(R.id.moreFragment)

        // The last row (scrolled to), then the clickable row that holds its text.
        assertTrue(await {
            // The scroll to the last item is repeated on every poll, so it also takes effect once
            // the list has been filled.
            shown()?.let { views(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull()?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            shown()?.let { texts(it).contains("О приложении") } == true
        })
        // The text itself may not be clickable, so the walk climbs through its parents until one
        // has a click listener.
        var row: View = views(shown()!!).first { it is TextView && it.text.toString() == "О приложении" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()

        assertTrue(await { host.childFragmentManager.primaryNavigationFragment is AppInfoFragment })
        val document = server.state.termsOfUse.first().title
        // Expected page: the server's base URL, then the agent documents path, then the first
        // document's id.
        val page = "${server.state.baseUrl}wallet/documents/agent/${server.state.termsOfUse.first().id}"
        // Both the version line and the document title must be shown at the same time.
        assertTrue(await { texts(shown()!!).containsAll(listOf("Версия 1.62.0", document)) })

        views(shown()!!).first { it is TextView && it.text.toString() == document }.performClick()
        ShadowLooper.idleMainLooper()
        // Robolectric records started activities instead of launching them, so nextStartedActivity
        // yields the intent to check.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(page, opened.dataString)
    }
}
