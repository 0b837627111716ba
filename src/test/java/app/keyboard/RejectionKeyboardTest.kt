/*
 * Launches the app's launcher activity with a user already signed in on a StubServer, with tokens,
 * PIN and company written straight to storage. It then opens the main fragment and, inside that
 * fragment's tab host, the statement rejection screen for a statement awaiting that user's
 * approval. Halving the default display's height and dispatching a global layout imitates the
 * keyboard opening, and the test checks that the bottom navigation hides and comes back when the
 * height is restored. The server is started inside the test, and the finally block stops it even
 * on failure.
 */
package app.keyboard

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import credentials.CredentialsStore
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.MainActivity
import ru.selvotec.R
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_statements_impl.rejection.ui.StatementRejectionFragment
import ru.selvotec.features.main.presentation.MainFragment
import stubs.server.Approval
import stubs.server.Statement
import stubs.server.StubServer
import tokens.TokenStorage
import ru.selvotec.StartedActivities
import org.junit.Rule

/** The statement rejection screen, opened in a tab of the main screen, hides the bottom navigation while the keyboard is up. */
@RunWith(RobolectricTestRunner::class)
class RejectionKeyboardTest {
    @get:Rule
    val activities = StartedActivities()


    /**
     * Polls every 20 ms and idles the main looper each round, returning after 30 seconds even if
     * the condition never holds.
     */
    private fun waitFor(shown: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!shown() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theBottomNavigationGoesWhileTheKeyboardIsUp() {
        val server = StubServer.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            // The new user is stored in users under the phone number so the server recognises that
            // user.
            val user = server.state.newUser("79123456786").also { server.state.users[it.phone] = it }
            // Writing the session's tokens into storage lets the app start signed in without the
            // code step.
            val session = server.state.openSession(user)
            TokenStorage(CredentialsStore(context)).credentialsStore.apply {
                accessToken = session.accessToken
                refreshToken = session.refreshToken
            }
            SecureStorage(context).createPin("1234")
            prefs.AppPrefs(context).setCompanyId(user.companyIds.first())
            // The first statement template owned by one of the user's companies; first throws if
            // there is none.
            val template = server.state.statementTemplates.first { it.group.companyId in user.companyIds }
            // The statement is built by hand in approving status with one approval assigned to the
            // user, so the rejection screen has an approval to reject.
            val statement = Statement(server.state.nextId().toString(), template, user, null, emptyMap(), ZonedDateTime.now().withNano(0)).also {
                it.status = "approving"
                it.approvals += Approval(server.state.nextId().toString(), "Руководитель", user.id)
                server.state.statements += it
            }

            // The package's launch intent, so the activity starts as it would from the launcher;
            // the !! fails if there is none.
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            val activity = activities.build(Intent(launch)).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // Runs the work that setup posted to the main thread before navigating.
            ShadowLooper.idleMainLooper()
            host.navController.navigate(R.id.mainFragment)
            waitFor { (host.childFragmentManager.primaryNavigationFragment as? MainFragment)?.view != null }
            val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
            val tabs = main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
            // The arguments name the statement and its only approval.
            tabs.navController.navigate(R.id.statementRejectionFragment, bundleOf("statement_id" to statement.id, "approval_id" to statement.approvals.single().id))
            waitFor { (tabs.childFragmentManager.primaryNavigationFragment as? StatementRejectionFragment)?.view != null }
            val bottomNav = main.requireView().findViewById<View>(R.id.fragmentMainBottomNavigation)!!
            assertEquals(View.VISIBLE, bottomNav.visibility)

            // The keyboard takes the lower half of the window: the visible frame shrinks, the window does not.
            val display = shadowOf(ShadowDisplay.getDefaultDisplay())
            // The root view's height is read before the display shrinks and is used for both the
            // halved and the restored size.
            val height = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).rootView.height
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
            display.setHeight(height / 2)
            // Fires the global layout listeners directly, so the screen reacts to the new display
            // height without a real relayout.
            content.viewTreeObserver.dispatchOnGlobalLayout()
            assertEquals(View.GONE, bottomNav.visibility)

            display.setHeight(height)
            content.viewTreeObserver.dispatchOnGlobalLayout()
            assertEquals(View.VISIBLE, bottomNav.visibility)
        } finally {
            server.stop()
            System.clearProperty("stub.server.url")
        }
    }
}
