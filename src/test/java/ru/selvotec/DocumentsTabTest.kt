/*
 * Drives the running app under Robolectric against a StubServer shared by the class.
 * openDocumentsTab seeds a user on that server, writes the user's session tokens and a PIN to the
 * device, launches the launcher activity, types the PIN and opens the documents tab inside the
 * main screen's own navigation host. Each test then changes server state, triggers navigation or a
 * refresh, and polls with waitFor. waitFor pumps the main looper until its condition holds or 30
 * seconds pass.
 */
package ru.selvotec

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import credentials.CredentialsStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment
import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment
import ru.selvotec.feature_documents_impl.documents.presentation.groups.ValmeLixFragment
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment
import ru.selvotec.features.main.presentation.MainFragment
import stubs.server.SignDocument
import stubs.server.StubAct
import stubs.server.StubServer
import tokens.TokenStorage
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Rule

/**
 * The documents tab of the main screen (MainActivity against the server stand-in, reached through
 * the PIN as MainScreenAfterPinTest does): the company's document types with the counts waiting
 * for the user's signature; the documents row opens their groups with the counts, and the payslips
 * row the payslips.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentsTabTest {
    /**
     * Each test's activity is built through this rule, as openDocumentsTab does with
     * activities.build.
     */
    @get:Rule
    val activities = StartedActivities()

    companion object {
        // One server serves every test of the class; being lateinit, it must not be read before
        // start() runs.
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
            // Removes the stub.server.url system property after the stop, so it does not outlast
            // this class's server.
            System.clearProperty("stub.server.url")
        }
    }

    /**
     * The condition is checked before the first idle, so one already true returns at once.
     * Otherwise each pass pumps queued main-looper work and sleeps 20 ms, letting work that
     * arrives later be handled. It fails naming what after 30 seconds.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached: $what")
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** The main screen of the user [phone], past the PIN, with the documents tab opened; gives the tabs' host. */
    private fun openDocumentsTab(phone: String, setUp: (stubs.server.User) -> Unit): NavHostFragment {
        val context = RuntimeEnvironment.getApplication()
        // Reuses the user if an earlier test made one with this phone, so that test's changes to
        // it remain; getOrPut creates the user otherwise.
        val user = server.state.users.getOrPut(phone) { server.state.newUser(phone) }
        // Keeps only the first company, so one company is shown; first() throws if the user has
        // none.
        user.companyIds.retainAll(listOf(user.companyIds.first()))
        // Adds only those of the three menu keys the company lacks, so repeated calls add no
        // duplicates.
        server.state.company(user.companyIds.first()).menu.let { menu -> listOf("document_management_system", "acts", "payslips").forEach { if (it !in menu) menu += it } }
        (server.state.termsOfUse + server.state.companies.flatMap { it.agreements }).forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        // setUp runs after the defaults above and before the session opens, so whatever it adds is
        // on the server before the app starts.
        setUp(user)
        val session = server.state.openSession(user)
        // Storing the session's tokens lets the launch start signed in; the PIN created below then
        // gates the main screen.
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        // Must match the four digits typed into the PinView below.
        SecureStorage(context).createPin("1234")

        // The package's own launcher intent; !! fails if it has none.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = activities.build(Intent(launch)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A fragment counts as shown only once its view exists, so waits never act on one still
        // being created.
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        waitFor("PIN input") { shown() is PinInputFragment }
        // Each character is fed to onKeyClicked in turn, one call per key.
        val pinView = shown()!!.requireView().findViewById<ru.selvotec.core_views.view.pin.PinView>(R.id.pvPin)!!
        "1234".forEach { pinView.onKeyClicked(it) }
        waitFor("main screen") { shown() is MainFragment }
        val main = shown() as MainFragment
        val bottom = main.requireView().findViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation)!!
        // The documents item may be added to the bar's menu after the main screen appears, so it
        // is waited for before use.
        waitFor("documents tab in the menu") { bottom.menu.findItem(R.id.documents_graph) != null }

        // The host's device status is unknown, so the menu's items stay disabled: the tab opens as
        // the bottom navigation's listener opens it.
        val tabs = main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        NavigationUI.onNavDestinationSelected(bottom.menu.findItem(R.id.documents_graph), tabs.navController)
        // Returns only once DocumentTypesFragment has a view in the inner host, so callers can
        // read its rows at once.
        waitFor("document types") { tabs.childFragmentManager.primaryNavigationFragment?.view != null && tabs.childFragmentManager.primaryNavigationFragment is DocumentTypesFragment }
        // The inner tabs host is returned, not the activity's host; the tests navigate within it.
        return tabs
    }

    @Test
    fun theDocumentsTabShowsTheCountsToSignAndOpensThePayslips() {
        // These lateinit vars carry the user and company out of setUp for the asserts below.
        lateinit var company: stubs.server.Company
        lateinit var user: stubs.server.User
        // This phone differs from the other test's, since the server keeps its users for the whole
        // class.
        val tabs = openDocumentsTab("79123456786") {
            user = it
            company = server.state.company(user.companyIds.first())
            // Two documents to sign and one act give the expected counts: 2 on the contracts row
            // and 1 on the acts row.
            user.documents += listOf(SignDocument("d1", "s1", "Contract", "2026-12-01T10:00:00Z"), SignDocument("d2", "s2", "Annex", "2026-12-01T10:00:00Z"))
            user.acts += StubAct("a1", "November act", company.id, LocalDate.of(2026, 11, 1), LocalDate.of(2026, 11, 30), BigDecimal("1000"))
        }
        fun tab(): Fragment? = tabs.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        fun amount(row: Int) = (tab() as? DocumentTypesFragment)?.view?.findViewById<android.view.View>(row)?.findViewById<TextView>(R.id.tv_document_type_amount)?.text?.toString()
        // Waits until the acts row reads 1; the contracts row is then read once, without waiting,
        // and must read 2.
        waitFor("counts") { amount(R.id.menu_document_types_acts) == "1" }
        assertEquals("2", amount(R.id.menu_document_types_contracts))

        // Another tab (the home, first in the bar) and back, with a third document come meanwhile: the tab counts again.
        val bottom = tabs.requireParentFragment().requireView().findViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation)!!
        // getItem(0) is the bar's first item, whatever graph it holds.
        NavigationUI.onNavDestinationSelected(bottom.menu.getItem(0), tabs.navController)
        // Waits until the types screen is gone, so reopening the tab builds it again.
        waitFor("another tab") { tab() != null && tab() !is DocumentTypesFragment }
        // Added while the types screen is away: 3 later shows that the count is fetched again on
        // return.
        server.state.addDocument(user, "Order")
        NavigationUI.onNavDestinationSelected(bottom.menu.findItem(R.id.documents_graph), tabs.navController)
        waitFor("the third document counted") { amount(R.id.menu_document_types_contracts) == "3" }
        val types = tab() as DocumentTypesFragment
        // The chooser shows the single company openDocumentsTab kept.
        assertEquals(company.name, types.requireView().findViewById<TextView>(R.id.tv_company_chooser_company_name)!!.text.toString())

        types.requireView().findViewById<android.view.View>(R.id.menu_document_types_contracts)!!.performClick()
        // Four groups are expected. The first holds documents awaiting the user's signature; the
        // fourth, at index 3 below, is the rejected one.
        waitFor("document groups") { (tab() as? ValmeLixFragment)?.view?.findViewById<RecyclerView>(R.id.rv_document_groups)?.childCount == 4 }
        val firstGroup = tab()!!.requireView().findViewById<RecyclerView>(R.id.rv_document_groups)!!.getChildAt(0)
        // The first group must carry exactly this title, and its count badge must be visible while
        // documents wait.
        assertEquals("Ждут вашей подписи", firstGroup.findViewById<TextView>(R.id.tv_document_group_title)!!.text.toString())
        assertTrue(firstGroup.findViewById<android.view.View>(R.id.badge_document_group_count)!!.isShown)

        // The group waiting for the user's signature lists its documents, newest first.
        firstGroup.performClick()
        fun rows() = (tab() as? DocumentsFragment)?.view?.findViewById<RecyclerView>(R.id.rv_documents)
        // Three rows: the two from setUp and the one added later. The last added, Order, comes
        // first.
        waitFor("the group's documents") { rows()?.childCount == 3 }
        assertEquals("Order", rows()!!.getChildAt(0).findViewById<TextView>(R.id.tv_document_title)!!.text.toString())
        // Back from the documents list to the groups.
        tabs.navController.popBackStack()
        // The rejected group has none: the list says so.
        waitFor("document groups again") { (tab() as? ValmeLixFragment)?.view?.findViewById<RecyclerView>(R.id.rv_document_groups)?.childCount == 4 }
        // Index 3 is the fourth group, which has no documents here.
        tab()!!.requireView().findViewById<RecyclerView>(R.id.rv_document_groups)!!.getChildAt(3).performClick()
        // An empty group shows the error layout instead of rows.
        waitFor("no documents") { (tab() as? DocumentsFragment)?.view?.findViewById<android.view.View>(R.id.layout_documents_error)?.isShown == true }
        tabs.navController.popBackStack()

        // The second pop leaves the groups for the types screen.
        tabs.navController.popBackStack()
        waitFor("document types again") { tab() is DocumentTypesFragment }
        tab()!!.requireView().findViewById<android.view.View>(R.id.menu_document_types_payslips)!!.performClick()
        waitFor("payslips") { tab() is PayslipsFragment }
    }

    @Test
    fun aRefreshOnceTheServerEndedTheSessionLeadsToSignIn() {
        // An empty setUp leaves the user with only the defaults.
        val tabs = openDocumentsTab("79123456779") {}
        // The cast needs no wait: openDocumentsTab returned only once this screen had a view.
        val types = tabs.childFragmentManager.primaryNavigationFragment as DocumentTypesFragment
        // Clearing every session ends the user's session on the server while the app still holds
        // its tokens.
        server.state.sessions.clear()
        // The refresh is started on the view model directly, not through a view.
        types.viewModel.refresh()
        // Sign-in is a destination of the activity's host, not of the inner tabs host.
        val host = tabs.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor("sign-in") { host.navController.currentDestination?.id == R.id.authFragment }
    }
}
