/*
 * Runs HomeViewModel against a StubServer that is started once for the class, after signing a user
 * in through the app's own component and choosing that user's first company. Each test edits the
 * server's records for that user, builds the view model by hand from the component's
 * collaborators, and then pumps the main looper with waitFor until the asynchronous loads settle.
 * signInAndChoose sets the shared companies field, so it has to run before homeViewModel, which
 * passes that field to the view model and to the company info provider. The server is shared by
 * both tests, so each test signs in with its own phone number.
 */
package app.home2

import analytics3.AnalyticsModule
import androidx.lifecycle.LiveData
import app.analytics.AnalyticsIdentityManager
import app.analytics.AnalyticsManager
import app.common.result.Success
import app.companies.CompaniesManager
import app.companies.observeCompanies
import app.company.model.AddressDraft
import app.company.model.Show
import app.di2.AppComponent
import app.mapping.PushSdkAdapter
import app.profile.ProfileViewModel
import app.push2.PushTokenRepository
import companyinfo.CompanyInfoProvider
import kotlinx.coroutines.runBlocking
import menu.DocumentManagementDestination
import menu.HomeDestination
import menu.MenuDto
import menu.OrdersDestination
import menu.ProfileDestination
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pin.SecurityRepository
import profile.ProfileRepositoryApi
import ru.selvotec.R
import ru.selvotec.app.WalletApp
import ru.selvotec.core.data.security.Pinkman
import ru.selvotec.core.data.security.SecureStorage
import stubs.server.SignDocument
import stubs.server.StubAct
import stubs.server.StubServer
import java.math.BigDecimal
import java.time.LocalDate

/** The main screen's view model over the server stand-in: the chosen company's menu and its badge, and a refused company. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /**
     * Taken from the Robolectric application, so every collaborator below comes from the app's
     * real dependency graph.
     */
    private val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent

    @Test
    fun showsTheChosenCompanysMenuHomeFirstWithTheDocumentsBadge() {
        val user = signInAndChoose("79123456789")
        // The server's record of the company that the app stored on selection; the !! fails the
        // test if no company was chosen.
        val company = server.state.company(companies.getCompanyId()!!)
        // Cleared and then refilled, so the menu holds exactly this list in this order, and the
        // expectation below is derived from it.
        company.menu.clear()
        company.menu += listOf("orders", "document_management_system", "home", "acts", "profile")
        // Two documents and one act wait for the user's signature: the documents tab's badge shows 3.
        user.documents += listOf(SignDocument("d1", "s1", "Договор", "2026-12-01T10:00:00Z"), SignDocument("d2", "s2", "Приложение", "2026-12-01T10:00:00Z"))
        // The act belongs to the chosen company, which the documents tab's badge needs for it to
        // count alongside the two documents.
        user.acts += StubAct("a1", "Акт за ноябрь", company.id, LocalDate.of(2026, 11, 1), LocalDate.of(2026, 11, 30), BigDecimal("1000"))
        val viewModel = homeViewModel()
        // Keeps the last value posted to toastEvent2; the unchecked cast lets a plain lambda
        // observe whatever type that LiveData carries.
        var refreshed: Any? = null
        @Suppress("UNCHECKED_CAST")
        (viewModel.toastEvent2.liveData as LiveData<Any?>).observeForever { refreshed = it }

        // Each counter's load posts the sum as it stands; the last one posts both counts.
        waitFor { viewModel.loadingState.liveData.value == false && viewModel.badgeCount.state.liveData.value == Show(3) }
        // The menu is the first element of the pair the view model posts; each entry is a MenuDto.
        val items = (viewModel.suspiciousDeviceEvent.liveData.value as Pair<*, *>).first as List<*>
        // Acts are left out (the documents item before them is the documents' tab), the home item comes first and opens the taxi company's home.
        val home = HomeDestination(if (company.typeId == 1L) R.id.nav_taxi_home else R.id.nav_home)
        // From the server order orders, documents, home, acts, profile: home moves to the front,
        // acts is dropped, and the rest keep their order.
        assertEquals(listOf(home, OrdersDestination.instance, DocumentManagementDestination.instance, ProfileDestination.instance), items.map { (it as MenuDto).type })
        assertEquals(Show(3), viewModel.badgeCount.state.liveData.value)
        // The refresh hands the screen the menu that it has just loaded.
        assertEquals(viewModel.suspiciousDeviceEvent.liveData.value, refreshed)
        // The user's id is kept as the analytics' SSO id.
        val analytics = component.analyticsClientManagerProvider.get() as AnalyticsModule
        // The SSO id is stored asynchronously, so the test waits for it to appear before comparing
        // it with the user's id as a string.
        waitFor { analytics.analyticsStorage.sdkConfig.ssoId != null }
        assertEquals(user.id.toString(), analytics.analyticsStorage.sdkConfig.ssoId)
    }

    @Test
    fun aCompanyThatRefusesTheUserShowsItsMessageAndNoMenu() {
        // A different phone number from the other test, because the server and its users stay up
        // for the whole class.
        val user = signInAndChoose("79123456782")
        // The user loses the company after choosing it: its settings are refused.
        user.companyIds.remove(companies.getCompanyId()!!)
        val viewModel = homeViewModel()
        var alert: Any? = null
        // Records the alert the view model posts when loading the company's settings is refused.
        viewModel.alertDataEvent.liveData.observeForever { alert = it }

        // If no alert arrives within waitFor's 30 seconds, alert stays null and the cast below
        // fails the test.
        waitFor { alert != null }
        // Title and message are joined and trimmed, so the check holds whichever of the two
        // carries the text.
        assertEquals("Нет доступа к компании", (alert as AddressDraft).let { it.title + it.message }.trim())
        // No menu was posted for the refused company.
        assertNull(viewModel.suspiciousDeviceEvent.liveData.value)
    }

    /**
     * Set by signInAndChoose; calling homeViewModel first throws because this lateinit field is
     * still uninitialised.
     */
    private lateinit var companies: CompaniesManager

    /**
     * Requests a code for the phone, unwraps the hash (the cast fails on any other result),
     * validates it with the code the server last issued, then selects the first company the
     * manager lists. The function returns the server's user record for further setup.
     */
    private fun signInAndChoose(phone: String) = runBlocking {
        val auth = component.sessionStoreProvider.get() as SecurityRepository
        val hash = (auth.requestAuthFromInput(phone) as Success).value
        auth.validate(hash, server.state.lastCode(phone)!!)
        companies = component.createProfileRepository()
        companies.errorHandler = component.createJsonStorage()
        companies.selectCompany(companies.observeCompanies(false).first())
        server.state.user(phone)!!
    }

    /** As the activity's view-model factory makes it by its key. */
    private fun homeViewModel(): HomeViewModel {
        // The same signing repository object fills the first two constructor parameters.
        val documents = AppComponent.provideSigningRepository(component)
        val profile = ProfileViewModel(PushSdkAdapter(0), component.identificationApiProvider.get() as ProfileRepositoryApi,
            component.securityStorageProvider.get() as SecureStorage, component.createSharedPrefs(), component.securityStateProvider.get() as PushTokenRepository)
        profile.errorHandler = component.createJsonStorage()
        val analytics = component.primaryTrackerProvider.get() as AnalyticsManager
        // Takes the companies manager from signInAndChoose, so the view model starts with the
        // company already chosen.
        return HomeViewModel(documents, documents, AppComponent.provideSigningClient(component), companies,
            AppComponent.provideOrdersRepository(component), profile, analytics,
            AnalyticsIdentityManager(CompanyInfoProvider(component.createSharedPrefs(), companies), analytics),
            component.analyticsClientManagerProvider.get() as AnalyticsModule, component.securityProvider.get() as Pinkman)
    }

    /**
     * Polls every 20 ms and idles the main looper each round, so posted LiveData values and
     * callbacks run. After 30 seconds it returns without failing and leaves the verdict to the
     * assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun start() {
            // Started once for the class and shared by both tests.
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            // System properties are global to the JVM, so clearing this one keeps the stopped
            // server's address from reaching later test classes.
            System.clearProperty("stub.server.url")
        }
    }
}
