/*
 * Signs in with a given phone and limits the first company's home modules to balance, taxes and
 * active history. It records a deposit of 500 on the user's first balance and builds
 * BaseApplicationsViewModel from the application's AppComponent. After polling until loading
 * reports LOADED, it checks the balance card, the single taxes item, at least one operation item
 * and the company title. Clicking the first operation must then emit NavigatedToApplicationDetails
 * for it.
 */
package app.home.tax

import app.auth.SignedIn
import app.balance.BalanceCardItem
import app.di2.AppComponent
import app.home.modules2.HomeModuleHandler
import app.taxes.TaxesItem
import homeaccountmapping.HomeAccountMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pelsatix.PelsaTixViewModel
import ru.selvotec.app.WalletApp
import ru.selvotec.core.presentation.model.LoadingState
import stubs.server.StubServer
import ui.items.ApplicationItem

/**
 * The work home's view model on the app component's sources and the server stand-in: the balance
 * card, the month's taxes and the user's operations become the home's items, and an operation
 * opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class BaseApplicationsViewModelTest {
    companion object {
        /**
         * It is lateinit, set in start before the test runs and shared by the class.
         */
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = StubServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    @Test
    fun theHomeShowsTheBalanceTaxesAndHistoryAndAnOperationOpensItsDetails() {
        val phone = "79123456781"
        SignedIn(server, phone)
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val companies = component.createProfileRepository()
        val company = server.state.companies.first()
        // The list is cleared first, so the company's home gets exactly these three modules in
        // this order, whatever the server started with.
        company.homeModules.apply { clear(); addAll(listOf("balance", "taxes", "active_history")) }
        companies.store.companyPrefs.setCompanyId(company.id)
        // The match is on the last ten digits, 9123456781 here.
        val user = server.state.users.values.first { it.phone.endsWith(phone.takeLast(10)) }
        // The deposit gives the history at least one operation, which the test later opens.
        server.state.record(user, "deposit", "Пополнение", java.math.BigDecimal("500"), null, user.balances.first())
        val viewModel = BaseApplicationsViewModel(
            AppComponent.provideDocumentsRepository(component),
            listOf(component.fileStoreProvider.get() as HomeModuleHandler, component.cacheStoreProvider.get() as HomeModuleHandler),
            companies,
            component.notificationProvider.get() as PelsaTixViewModel,
            HomeAccountMapper(),
            AppComponent.provideRetrofitService(component),
        )

        val state = viewModel.container.stateFlow
        val end = System.currentTimeMillis() + 30_000
        // Polls every 20 ms while running the main looper's tasks, until LOADED or until 30 000 ms
        // pass; a timeout surfaces in the assertions.
        while (state.value.loadingState != LoadingState.LOADED && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val home = state.value
        // compareTo is used instead of equals, so 500 and 500.00 count as equal; single fails
        // unless there is exactly one balance card.
        assertEquals(0, user.balances.first().value.compareTo(home.items.filterIsInstance<BalanceCardItem>().single().balance))
        assertEquals(1, home.items.filterIsInstance<TaxesItem>().size)
        val operations = home.items.filterIsInstance<ApplicationItem>()
        assertTrue(operations.isNotEmpty())
        assertEquals(company.name, home.companyInfo.title)

        viewModel.onItemClick(operations[0])
        // This is null if no effect comes within 1 000 ms, and the cast below then fails.
        val effect = runBlocking { withTimeoutOrNull(1_000) { viewModel.container.sideEffectFlow.first() } }
        assertEquals(operations[0].id, (effect as NavigatedToApplicationDetails).application.id)
    }
}
