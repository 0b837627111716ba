/*
 * Signs a user in on a class-wide StubServer by writing tokens, PIN and company into storage,
 * launches the app and opens the More screen. It clicks, through PageViewModel, the More item
 * whose resolved title equals the user's current legal form name. Then it checks the legal forms
 * list, and that picking another form changes the user's legalFormId on the server and returns to
 * More. The lambdas more, legalRow, list and titles look up the current fragment and views on
 * every call, because these change as navigation proceeds.
 */
package app.legalform

import android.content.Intent
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.hilt.HiltBaseFragment
import app.navigation.more.PageState
import app.navigation.more.PageViewModel
import credentials.CredentialsStore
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
import ru.selvotec.StartedActivities
import org.junit.Rule

/** The More tab's legal form row opens the legal forms' list, and a chosen form is saved on the server. */
@RunWith(RobolectricTestRunner::class)
class LegalFormsScreenTest {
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
            System.clearProperty("stub.server.url")
        }
    }

    /**
     * Polls every 20 ms and idles the main looper each round, returning after 30 seconds even if
     * the check never passes.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end && !check()) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theMoreRowListsTheLegalFormsAndAChoiceIsSaved() {
        // getOrPut reuses the user if an earlier test in the class already created it on the
        // shared server.
        val user = server.state.users.getOrPut("79123456785") { server.state.newUser("79123456785") }
        val context = RuntimeEnvironment.getApplication()
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        prefs.AppPrefs(context).setCompanyId(user.companyIds.first())
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = activities.build(Intent(launch)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.moreFragment)

        // The name of the user's current form, looked up by id; getValue throws if the id is
        // missing from legalForms.
        val current = server.state.legalForms.getValue(user.legalFormId)
        val more = { host.childFragmentManager.primaryNavigationFragment as? HiltBaseFragment }
        val legalRow = {
            ((more()?.getViewModel() as? PageViewModel)?.navigator?.value as? PageState)?.items.orEmpty()
                .firstOrNull { it is MoreMenuItem && context.resolve(it.title) == current }
        }
        // Waits until the view model has published the More items, including the legal form row.
        waitFor { legalRow() != null }
        (more()!!.getViewModel() as PageViewModel).onItemClick(legalRow()!!)
        waitFor { host.navController.currentDestination?.id == R.id.legalFormsFragment }

        val list = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.rv_legal_forms) }
        // One entry per laid-out row of the list, or null for a row without that title view.
        val titles = { list()?.let { rv -> (0 until rv.childCount).map { (rv.getChildAt(it).findViewById<TextView>(R.id.tv_bottom_menu_title))?.text?.toString() } }.orEmpty() }
        // Every form, plus two extra rows.
        waitFor { titles().size == server.state.legalForms.size + 2 }
        // The forms in map order, then a row with no title, then the "Отмена" row.
        assertEquals(server.state.legalForms.values.toList() + null + "Отмена", titles())

        // The first form other than the current one; first throws if the server has only one form.
        val chosen = server.state.legalForms.entries.first { it.key != user.legalFormId }
        // The row index is the form's position among the map's keys, matching the order asserted
        // above.
        list()!!.getChildAt(server.state.legalForms.keys.indexOf(chosen.key)).performClick()
        waitFor { host.navController.currentDestination?.id == R.id.moreFragment }
        // The app's save has updated the user's record on the server.
        assertEquals(chosen.key, user.legalFormId)
        assertEquals(R.id.moreFragment, host.navController.currentDestination?.id)
    }
}
