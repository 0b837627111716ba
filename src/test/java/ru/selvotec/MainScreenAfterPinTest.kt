package ru.selvotec

import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import credentials.CredentialsStore
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment
import ru.selvotec.feature_companies_impl.companies.presentation.CompaniesFragment
import ru.selvotec.feature_more_impl.presentation.MoreFragment
import ru.selvotec.features.main.presentation.MainFragment
import stubs.server.StubServer
import tokens.TokenStorage
import org.junit.Rule

/**
 * A returning user enters his PIN and sees the main screen, with his company's menu as its bottom
 * navigation (MainActivity against the server stand-in, as SignInFromStartTest runs it).
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenAfterPinTest {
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

    /** The link that a test hands to the app stays in its static link holder: the next test's app would open it again. */
    @After
    fun forgetTheLink() {
        app.navigation3.AppLogger.logger.value = ""
    }

    private lateinit var started: ActivityController<MainActivity>

    private val host by lazy {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = activities.build(Intent(launch)).also { started = it }.setup().get()
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private inline fun <reified T : Fragment> await(): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            (host.childFragmentManager.primaryNavigationFragment as? T)?.takeIf { it.view != null }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown: ${T::class.simpleName}; at ${host.navController.currentDestination}")
    }

    /**
     * Signs a returning user of the stand-in's [company]th company in (session, PIN) and enters his PIN. With [other],
     * he is also of the [other]th company, whose agreement he has not accepted, and [company] is the one that an
     * earlier sign-in chose.
     */
    private fun signIn(phone: String, company: Int = 0, other: Int? = null): Pair<MainFragment, stubs.server.User> {
        val context = RuntimeEnvironment.getApplication()
        val user = server.state.users.getOrPut(phone) { server.state.newUser(phone) }
        val chosen = user.companyIds[company]
        val otherId = other?.let { user.companyIds[it] }
        val unsigned = otherId?.let { server.state.company(it).agreements }.orEmpty()
        user.companyIds.retainAll(listOfNotNull(chosen, otherId))
        (server.state.termsOfUse + server.state.companies.flatMap { it.agreements } - unsigned.toSet()).forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        if (otherId != null) prefs.AppPrefs(context).setCompanyId(chosen)
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")

        val pinScreen = await<PinInputFragment>()
        val pinView = pinScreen.requireView().findViewById<ru.selvotec.core_views.view.pin.PinView>(R.id.pvPin)!!
        "1234".forEach { pinView.onKeyClicked(it) }
        return await<MainFragment>() to user
    }

    @Test
    fun aReturningUserEntersThePinAndSeesTheMainScreen() {
        // With the RuStore app on the device, its push token goes to the server for the user.
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "ru.vk.store" })
        val (main, user) = signIn("79123456785", company = 1)
        val company = server.state.company(user.companyIds.first())
        val end = System.currentTimeMillis() + 30_000
        val bottom = main.requireView().findViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation)!!
        while (bottom.menu.size() < company.menu.size && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // One item for each entry of the company's menu, the home tab first and open in the tabs' host.
        assertEquals(company.menu.size, bottom.menu.size())
        assertEquals(R.id.nav_home, bottom.selectedItemId)
        val tabs = (main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment).navController
        assertEquals(R.id.homeFragment, tabs.currentDestination?.id)
        assertEquals(R.id.nav_home, tabs.currentDestination?.parent?.id)
        // The home screen's own actions lead on to the app's screens from inside the tab.
        tabs.navigate(R.id.action_homeFragment_to_companiesFragment)
        assertEquals(R.id.companiesFragment, tabs.currentDestination?.id)
        // The bottom navigation opens the more tab, whose profile row opens the profile.
        bottom.selectedItemId = R.id.nav_more
        val rows = ArrayList<View>()
        val tabsHost = main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        while (rows.isEmpty() && System.currentTimeMillis() < end + 10_000) {
            ShadowLooper.idleMainLooper()
            (tabsHost.childFragmentManager.primaryNavigationFragment as? MoreFragment)?.view?.findViewsWithText(rows, "Профиль", View.FIND_VIEWS_WITH_TEXT)
        }
        generateSequence(rows.first()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.profileFragment, tabs.currentDestination?.id)
        // Back leaves the profile for the more tab, on the main screen.
        main.requireActivity().onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.moreFragment, tabs.currentDestination?.id)
        assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)
        // The menu as loaded again (each reload shows it anew) leaves the chosen tab open.
        val reload = main.viewModel.viewModelScope.launch { main.viewModel.loadCompanies(true) }
        while (!reload.isCompleted && System.currentTimeMillis() < end + 20_000) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.moreFragment, tabs.currentDestination?.id)
        assertEquals(R.id.nav_more, bottom.selectedItemId)
        // The PIN screen is gone from under the main screen: back does not lead to it again.
        assertEquals(null, host.navController.previousBackStackEntry)
        val tokens = { synchronized(server.state) { user.pushTokens.keys.toSet() } }
        while (tokens().isEmpty() && System.currentTimeMillis() < end + 20_000) Thread.sleep(20)
        assertEquals(setOf("rustore" to context.getString(R.string.rustore_push_project_id)), tokens())
    }

    @Test
    fun theHomeScreenShowsTheUsersPayout() {
        val (main, _) = signIn("79123456787", company = 1)
        val tabsHost = main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        val rows = ArrayList<View>()
        val end = System.currentTimeMillis() + 30_000
        while (rows.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            rows.clear()
            // The history is the list's last module, below the system banner and the balance.
            (tabsHost.childFragmentManager.primaryNavigationFragment?.view as? ViewGroup)?.findViewById<RecyclerView>(R.id.recycler_view)?.let { list ->
                list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(it - 1) }
                list.findViewsWithText(rows, "Выплата от компании", View.FIND_VIEWS_WITH_TEXT)
            }
        }
        // The new user's payout from his company is in the home's history, not "no operations yet".
        assertTrue(rows.isNotEmpty())
    }

    @Test
    fun theIdentificationDeepLinkOpensOverTheMainScreen() {
        signIn("79123456786")
        // The link goes back to its root, the main screen, and opens the identification flow over it.
        (host.requireActivity() as MainActivity).deepLinkNavigation.let { it as app.navigation.DeepLinkHandler }
            .handleDeepLink("selvotec://identification_intro", app.function.NullaryFunction { throw AssertionError("no app") })
        ShadowLooper.idleMainLooper()
        val controller = host.navController
        assertEquals(R.id.user_identification_flow, controller.currentDestination?.parent?.id)
        assertEquals(R.id.mainFragment, controller.previousBackStackEntry?.destination?.id)
    }

    /**
     * A user of the stand-in's [company]th company sees each item of its menu with its icon, and
     * each item opens its tab.
     */
    private fun everyTabShowsAndOpens(phone: String, company: Int) {
        val (main, user) = signIn(phone, company)
        val menu = server.state.company(user.companyIds.first()).menu
        val bottom = main.requireView().findViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation)!!
        val end = System.currentTimeMillis() + 30_000
        val items = { (0 until bottom.menu.size()).map { bottom.menu.getItem(it) } }
        while ((items().size < menu.size || items().any { it.icon == null }) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(menu.size, items().size)
        assertTrue(items().all { it.icon != null })
        // The bar tints every icon one colour and hides the titles: the icons' shapes tell the items apart.
        val shapes = items().map { (it.icon as BitmapDrawable).bitmap.let { b -> (0 until b.width * b.height).map { b.getPixel(it % b.width, it / b.width) ushr 24 > 0x80 } } }
        assertEquals(shapes.size, shapes.toSet().size)
        val tabs = (main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment).navController
        for (item in items()) {
            bottom.selectedItemId = item.itemId
            ShadowLooper.idleMainLooper()
            val opened = generateSequence(tabs.currentDestination) { it.parent }.map { it.id }.toList()
            assertTrue("${item.title} at ${tabs.currentDestination}", item.itemId in opened)
        }
    }

    /** Waits for the tab's screen to show [text]; gives the view (its clickable row) that shows it. */
    private fun row(main: MainFragment, text: String): View {
        val tabsHost = main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        val rows = ArrayList<View>()
        val end = System.currentTimeMillis() + 30_000
        while (rows.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            tabsHost.childFragmentManager.primaryNavigationFragment?.view?.findViewsWithText(rows, text, View.FIND_VIEWS_WITH_TEXT)
        }
        return generateSequence(rows.first()) { it.parent as? View }.first { it.hasOnClickListeners() }
    }

    /**
     * The taxi park's home tab is the taxi home: its balance rows show their amounts as the app
     * formats them, the frozen part only where there is one, and the withdraw button with its word;
     * a row opens its details.
     */
    @Test
    fun theTaxiParksHomeIsTheTaxiHome() {
        server.state.users.getOrPut("79123456773") { server.state.newUser("79123456773") }.balances.first().frozen = BigDecimal("250.50")
        val (main, user) = signIn("79123456773")
        val tabs = (main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment).navController
        val views = { row: View -> listOf(R.id.tv_balance_sum, R.id.tv_frozen_balance, R.id.btn_balance_withdraw).map { row.findViewById<TextView>(it)!! } }
        val (sum, frozen, withdraw) = views(row(main, user.balances.first().title))
        assertEquals(listOf("5\u00a0000", "Заморожено: 250,50\u00a0₽", "Вывести"), listOf(sum, frozen, withdraw).map { it.text.toString() })
        assertTrue(frozen.isShown && withdraw.isShown)
        // The savings balance, nothing of it frozen, is the list's last row.
        val list = main.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val (savingsSum, savingsFrozen) = views(row(main, user.balances[1].title))
        assertEquals("0", savingsSum.text.toString())
        assertFalse(savingsFrozen.isShown)
        list.scrollToPosition(0)
        row(main, user.balances.first().title).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.balanceDetails, tabs.currentDestination?.id)
        assertEquals(R.id.nav_taxi_home, tabs.previousBackStackEntry?.destination?.id)
    }

    /**
     * At the courier service, «Ещё»'s company selector chooses the taxi park (its agreement accepted as its terms
     * ask): the main screen shows the taxi park's menu and its home, and «Ещё» names it. The same company chosen
     * again changes nothing.
     */
    @Test
    fun anotherCompanyChosenInMoreBringsItsMenuAndHome() {
        val (main, user) = signIn("79123456775", company = 1, other = 0)
        val taxiPark = server.state.company(user.companyIds.first())
        val bottom = main.requireView().findViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation)!!
        val tabsHost = main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        val shown = { tabsHost.childFragmentManager.primaryNavigationFragment?.view }
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        }
        waitFor { bottom.menu.findItem(R.id.nav_more) != null }
        bottom.selectedItemId = R.id.nav_more
        val more = { (tabsHost.childFragmentManager.primaryNavigationFragment as? MoreFragment)?.view }
        waitFor { more()?.findViewById<View>(R.id.view_company_selector)?.isEnabled == true }
        more()!!.findViewById<View>(R.id.view_company_selector)!!.performClick()
        row(main, taxiPark.name).performClick()
        waitFor { (shown()?.findViewById<RecyclerView>(R.id.rv_common_action)?.childCount ?: 0) > 1 }
        shown()!!.findViewById<View>(R.id.btn_common_rv_action)!!.findViewById<View>(R.id.btnNext)!!.performClick()

        val tabs = tabsHost.navController
        val titles = { (0 until bottom.menu.size()).map { bottom.menu.getItem(it).title.toString() } }
        val taxiMenu = listOf("Главная", "Заявки", "Расчётные листки", "Ещё", "Профиль")
        waitFor { titles() == taxiMenu && tabs.currentDestination?.id == R.id.nav_taxi_home }
        assertEquals(taxiMenu, titles())
        assertEquals(R.id.nav_taxi_home, tabs.currentDestination?.id)
        assertEquals(R.id.nav_taxi_home, bottom.selectedItemId)
        // «Ещё»'s toolbar names the taxi park.
        bottom.selectedItemId = R.id.nav_more
        val company = { more()?.findViewById<TextView>(R.id.tv_company_chooser_company_name)?.text?.toString() }
        waitFor { company() == taxiPark.name }
        assertEquals(taxiPark.name, company())
        // Chosen again there, the same company changes nothing: «Ещё» stays open under its item.
        waitFor { more()?.findViewById<View>(R.id.view_company_selector)?.isEnabled == true }
        more()!!.findViewById<View>(R.id.view_company_selector)!!.performClick()
        waitFor { tabsHost.childFragmentManager.primaryNavigationFragment is CompaniesFragment }
        val asked = { server.state.log.toList().count { "wallet/pages/addition" in it } }
        val before = asked()
        row(main, taxiPark.name).performClick()
        // Back on «Ещё», once it has asked for its rows again.
        waitFor { more() != null && asked() > before }
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.moreFragment, tabs.currentDestination?.id)
        assertEquals(R.id.nav_more, bottom.selectedItemId)
    }

    /** Waits for the app's screen [id] to show (a link can open it from another thread). */
    private fun at(id: Int) {
        val end = System.currentTimeMillis() + 30_000
        while (host.navController.currentDestination?.id != id && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(id, host.navController.currentDestination?.id)
        host.childFragmentManager.executePendingTransactions()
    }

    /**
     * The stand-in's open competition shows on the taxi home; its button opens it over the main
     * screen, and Back returns to the main screen with its tabs and the taxi home, the root of the
     * first tab. A link that the system hands to the running app later opens too.
     */
    @Test
    fun theTaxiHomesCompetitionAndALaterLinkOpenOverTheMainScreen() {
        val (main, _) = signIn("79123456774")
        row(main, "Участвовать").performClick()
        at(R.id.competitionContainerFragment)
        val tabs = (main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment).navController
        val backToTheTaxiHome = {
            main.requireActivity().onBackPressedDispatcher.onBackPressed()
            at(R.id.mainFragment)
            assertEquals(R.id.nav_taxi_home, main.viewBinding.bottomNavigation.selectedItemId)
            assertEquals(R.id.nav_taxi_home, tabs.currentDestination?.id)
            // No other screen (the work home) stands under it in the tab.
            assertEquals(null, tabs.previousBackStackEntry)
            row(main, "Участвовать")
        }
        backToTheTaxiHome()
        // A news link that the system hands to the running app (a tapped push) opens the news.
        started.newIntent(Intent(started.get().intent).putExtra("link", "selvotec://news"))
        at(R.id.newsFragment)
        backToTheTaxiHome()
        // Back on the first tab's root leaves the app.
        main.requireActivity().onBackPressedDispatcher.onBackPressed()
        assertTrue(main.requireActivity().isFinishing)
    }

    @Test
    fun theTaxiParksTabsShowAndOpen() = everyTabShowsAndOpens("79123456770", 0)

    @Test
    fun theCourierServicesTabsShowAndOpen() = everyTabShowsAndOpens("79123456771", 1)

    @Test
    fun theWarehousesTabsShowAndOpen() = everyTabShowsAndOpens("79123456772", 2)

    /** Logging out on the profile tab leaves the main screen for sign-in, in the app's own graph. */
    @Test
    fun loggingOutOnTheProfileTabOpensSignIn() {
        val (main, _) = signIn("79123456780")
        val bottom = main.requireView().findViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation)!!
        val tabsHost = main.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        val rows = ArrayList<View>()
        val end = System.currentTimeMillis() + 30_000
        while (rows.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            if (bottom.selectedItemId != R.id.nav_profile && bottom.menu.findItem(R.id.nav_profile) != null) bottom.selectedItemId = R.id.nav_profile
            (tabsHost.childFragmentManager.primaryNavigationFragment?.view as? ViewGroup)?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                list.findViewsWithText(rows, "Выйти", View.FIND_VIEWS_WITH_TEXT)
            }
        }
        generateSequence(rows.first()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        while (host.navController.currentDestination?.id != R.id.authFragment && System.currentTimeMillis() < end + 10_000) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(R.id.authFragment, host.navController.currentDestination?.id)
    }
}
