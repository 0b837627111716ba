package app.documents3

import app.companies.CompaniesManager
import app.companies.observeCompanies
import app.di2.AppComponent
import app.payment3.CoroutineFlowUtils
import pin.SecurityRepository
import app.common.result.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.app.WalletApp
import stubs.server.SignDocument
import stubs.server.StubAct
import stubs.server.StubServer
import java.math.BigDecimal
import java.time.LocalDate

/** The documents tab's view model over the server stand-in: the counts waiting for the user's signature and the types the company enables. */
@RunWith(RobolectricTestRunner::class)
class SyncRepositoryTest {
    private val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
    private lateinit var companies: CompaniesManager

    @Test
    fun theTabShowsTheCompanyAndTheCountsOfDocumentsAndActsToSign() {
        val user = signInAndChoose("79123456783")
        val company = server.state.company(companies.getCompanyId()!!)
        company.menu += listOf("acts", "payslips")
        user.documents += listOf(SignDocument("d1", "s1", "Договор", "2026-12-01T10:00:00Z"), SignDocument("d2", "s2", "Приложение", "2026-12-01T10:00:00Z"))
        user.acts += StubAct("a1", "Акт за ноябрь", company.id, LocalDate.of(2026, 11, 1), LocalDate.of(2026, 11, 30), BigDecimal("1000"))
        val viewModel = viewModel()
        val state = viewModel.navigator.stateFlow

        waitFor { (state.value as DocumentTypesState).actsAwaitingSigningCount != null }
        val loaded = state.value as DocumentTypesState
        assertEquals(company.name, loaded.companyInfo.title)
        assertEquals(2, loaded.contractsAwaitingSigningCount)
        assertEquals(1, loaded.actsAwaitingSigningCount)
        assertTrue(loaded.areActsEnabled && loaded.arePayslipsEnabled)

        // A refresh reloads past the cache: a signed document leaves the count.
        user.documents.first().status = "signed"
        CoroutineFlowUtils.launch(viewModel, true) { refreshSuspendBlock(viewModel, this) }
        waitFor { (state.value as DocumentTypesState).let { it.contractsAwaitingSigningCount == 1 && !it.isRefreshing } }
        assertEquals(1, (state.value as DocumentTypesState).contractsAwaitingSigningCount)
        assertFalse((state.value as DocumentTypesState).isRefreshing)
    }

    @Test
    fun aCompanyWhoseSettingsAreRefusedKeepsTheActsOffAndUncounted() {
        val user = signInAndChoose("79123456784")
        val company = server.state.company(companies.getCompanyId()!!)
        company.menu += "acts"
        user.acts += StubAct("a2", "Акт за октябрь", company.id, LocalDate.of(2026, 10, 1), LocalDate.of(2026, 10, 31), BigDecimal("700"))
        user.documents += SignDocument("d3", "s3", "Договор", "2026-12-01T10:00:00Z")
        // The user loses the company after choosing it: its settings are refused, the sync stops before the acts.
        user.companyIds.remove(company.id)
        val state = viewModel().navigator.stateFlow

        waitFor { (state.value as DocumentTypesState).contractsAwaitingSigningCount != null }
        repeat(15) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val loaded = state.value as DocumentTypesState
        assertEquals(1, loaded.contractsAwaitingSigningCount)
        assertFalse(loaded.areActsEnabled)
        assertNull(loaded.actsAwaitingSigningCount)
    }

    private fun signInAndChoose(phone: String) = runBlocking {
        val auth = component.sessionStoreProvider.get() as SecurityRepository
        val hash = (auth.requestAuthFromInput(phone) as Success).value
        auth.validate(hash, server.state.lastCode(phone)!!)
        companies = component.createProfileRepository()
        companies.errorHandler = component.createJsonStorage()
        companies.selectCompany(companies.observeCompanies(false).first())
        server.state.user(phone)!!
    }

    private fun viewModel() = SyncRepository(AppComponent.provideSigningRepository(component), AppComponent.provideSigningClient(component),
        companies, AppComponent.provideDocumentsRepository(component))

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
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
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            System.clearProperty("stub.server.url")
        }
    }
}
