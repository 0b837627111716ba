/*
 * Runs MainActivity signed in as a seeded user and drives the self-employment flow two ways. In
 * the first test it goes through the More tab's PageViewModel, reading and clicking its PageState
 * items without touching the list's views. In the second it goes through a deep link fired from
 * the home tab. start stores the session tokens, PIN and company before launch, and waitFor pumps
 * the main looper for up to 30 seconds. Each test checks both the screens and the server's user
 * record (taxChecked, legalFormId), which changes as the app calls the server. The server is
 * shared by all tests in the class.
 */
package ru.selvotec.features.selfemploymentconfirmation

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
import org.junit.Assert.assertTrue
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

/**
 * The More tab's legal status row of a self-employed user opens the confirmation, whose check confirms the status;
 * "change status" in the confirmation opens the legal forms.
 */
@RunWith(RobolectricTestRunner::class)
class SelfEmploymentConfirmationTest {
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
     * Returns nothing on timeout; callers follow it with an assertion or a !! that fails if the
     * condition never held.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end && !check()) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Writes the tokens of a freshly opened session, a PIN and the user's first company before the
     * launcher intent starts MainActivity, so the app starts signed in as that user.
     */
    private fun start(user: stubs.server.User): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        prefs.AppPrefs(context).setCompanyId(user.companyIds.first())
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return activities.build(Intent(launch)).setup().get()
    }

    @Test
    fun theMoreRowOpensTheConfirmationAndItsCheckConfirmsTheStatus() {
        val user = server.state.users.getOrPut("79123456786") { server.state.newUser("79123456786") }
        // With tax permission granted but the status not yet checked, the legal status row must
        // show a badge.
        user.taxPermissionGranted = true
        val context = RuntimeEnvironment.getApplication()
        val activity = start(user)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.moreFragment)

        val more = { host.childFragmentManager.primaryNavigationFragment as? HiltBaseFragment }
        // Finds the More item whose resolved title equals the user's legal form name on the
        // server; it is null while the fragment isn't the More page or its navigator holds
        // something other than a PageState.
        val legalRow = {
            ((more()?.getViewModel() as? PageViewModel)?.navigator?.value as? PageState)?.items.orEmpty()
                .firstOrNull { it is MoreMenuItem && context.resolve(it.title) == server.state.legalForms[user.legalFormId] } as MoreMenuItem?
        }
        waitFor { legalRow() != null }
        assertTrue(legalRow()!!.showBadge)
        (more()!!.getViewModel() as PageViewModel).onItemClick(legalRow()!!)
        // talbeNexFragment is the destination the legal status row leads to, the confirmation
        // screen.
        waitFor { host.navController.currentDestination?.id == R.id.talbeNexFragment }

        val action = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(R.id.btnNext) }
        // The btnNext label first reads the unchecked text; after the click it must switch to the
        // confirmed text, and the server's user must be marked taxChecked.
        waitFor { action()?.text?.toString() == "Не проверено" }
        action()!!.performClick()
        waitFor { action()?.text?.toString() == "Подтверждено" }
        assertEquals("Подтверждено", action()!!.text.toString())
        assertTrue(user.taxChecked)

        // Back on the More tab, refreshed, its row reads the confirmed status: no warning badge.
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits for both the More destination and a found row, so reload runs on a loaded page.
        waitFor { host.navController.currentDestination?.id == R.id.moreFragment && legalRow() != null }
        (more()!!.getViewModel() as PageViewModel).reload()
        waitFor { legalRow()?.showBadge == false }
        assertEquals(false, legalRow()?.showBadge)
    }

    /** From home, "change status" opens the legal forms; the form picked there shows on the More tab. */
    @Test
    fun changeStatusFromHomeOpensTheLegalFormsWhosePickShowsOnTheMoreTab() {
        val user = server.state.users.getOrPut("79123456787") { server.state.newUser("79123456787") }
        // Starts the user on form 3, so picking form 2 below is a visible change.
        user.legalFormId = 3L
        val context = RuntimeEnvironment.getApplication()
        val activity = start(user)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.homeFragment)
        // Always the current primary fragment, which changes as the deep link and the legal forms
        // screen open.
        val current = { host.childFragmentManager.primaryNavigationFragment }
        // The home tells the deep links its requestKey once its view is made.
        waitFor { (current() as? ru.selvotec.feature_home.presentation.work.HomeFragment)?.view != null }
        (activity.deepLinkNavigation as app.navigation.DeepLinkHandler)
            .handleDeepLink("selvotec://selfemployed_confirmation", app.function.NullaryFunction { throw AssertionError("no app") })
        // Looks up btnChangeStatus in whichever fragment the deep link put on screen.
        val changeStatus = { current()?.view?.findViewById<android.view.View>(R.id.btnChangeStatus) }
        waitFor { changeStatus() != null }
        changeStatus()!!.performClick()

        waitFor { host.navController.currentDestination?.id == R.id.legalFormsFragment }
        val list = { current()?.view?.findViewById<RecyclerView>(R.id.rv_legal_forms) }
        // Waits for more child rows than the server has legal forms, so every form's row is
        // attached.
        waitFor { (list()?.childCount ?: 0) > server.state.legalForms.size }
        // Takes the child at key 2's position in the server's legalForms map as that form's row,
        // so the list order must match the map's key order.
        list()!!.getChildAt(server.state.legalForms.keys.indexOf(2L)).performClick()
        waitFor { host.navController.currentDestination?.id == R.id.homeFragment }
        // Picking a form returns to home, and the server now records form 2 for the user.
        assertEquals(2L, user.legalFormId)

        host.navController.navigate(R.id.moreFragment)
        // Resolves the titles of all More items; the list is empty until the page's navigator
        // holds a PageState.
        val titles = {
            ((current() as? HiltBaseFragment)?.getViewModel() as? PageViewModel)?.navigator?.value.let { it as? PageState }?.items.orEmpty()
                .filterIsInstance<MoreMenuItem>().map { context.resolve(it.title) }
        }
        waitFor { "Индивидуальный предприниматель" in titles() }
        assertTrue("Индивидуальный предприниматель" in titles())
    }
}
