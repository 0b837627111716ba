/*
 * Launches the app's main activity for a signed-in user of a StubServer shared by the class, opens
 * the More screen and compares its rows, rendered as text, with the expected order. Sign-in is set
 * up directly: the session's tokens go into CredentialsStore, a PIN is created and a company id is
 * saved before the activity starts. Rows are read from the current screen's PageViewModel state.
 * They are polled until the legal form row shows up, because that row waits for the profile load.
 */
package reducers

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.hilt.HiltBaseFragment
import app.navigation.more.PageState
import app.navigation.more.PageViewModel
import credentials.CredentialsStore
import moreitems.MoreDivider
import moreitems.MoreMenuItem
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.MainActivity
import ru.selvotec.R
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.core_utils.resolve
import stubs.server.StubServer
import tokens.TokenStorage
import ui.items.TitleItem
import ru.selvotec.StartedActivities
import org.junit.Rule

/**
 * The More screen's rows as ScreenStateReducer's role 27 builds them from the server stand-in's
 * modules and the user's profile, on the running screen.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenStateReducerTest {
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
            // Clears the stub.server.url system property along with stopping the server, so the
            // property does not outlive this class's server.
            System.clearProperty("stub.server.url")
        }
    }

    @Test
    fun theMoreRowsPutTheDividerBeforeTheContactsAndTheAppInfoLastAndGiveTheLegalFormItsStatus() {
        // Reuses the user if this server already holds one for the phone.
        val user = server.state.users.getOrPut("79123456786") { server.state.newUser("79123456786") }
        val context = RuntimeEnvironment.getApplication()
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        // Selects the user's first company, whose name is expected just before the app info row.
        prefs.AppPrefs(context).setCompanyId(user.companyIds.first())
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = activities.build(Intent(launch)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Lets the activity's start-up work run before navigating.
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.moreFragment)

        // The legal form's row needs the profile: it comes once both loads are in.
        val legalForm = server.state.legalForms.getValue(user.legalFormId)
        // Returns the rows of whichever screen is on top, or an empty list while the fragment, its
        // view model or a PageState is not there yet.
        val rows = {
            val screen = host.childFragmentManager.primaryNavigationFragment as? HiltBaseFragment
            (screen?.getViewModel() as? PageViewModel)?.let { (it.navigator.value as PageState).items }.orEmpty()
        }
        // Polls for up to 30 seconds, idling the main looper every 20 ms so that posted work runs.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end && rows().none { it is MoreMenuItem && context.resolve(it.title) == legalForm }) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Renders each row as text: a menu item becomes its title plus its subtitle after " / "
        // when it has one, and a divider becomes a dash.
        val shown = rows().map {
            when (it) {
                is TitleItem -> context.resolve(it.text)
                is MoreMenuItem -> context.resolve(it.title) + (it.subtitle?.let { s -> " / " + context.resolve(s) } ?: "")
                is MoreDivider -> "—"
                else -> it.toString()
            }
        }
        val company = server.state.company(user.companyIds.first()).name
        assertEquals(
            listOf("Ещё", "Профиль", "$legalForm / Правовой статус", "Реквизиты (0)", "Техподдержка", "—", company, "О приложении"),
            shown,
        )
    }
}
