/*
 * Signs a new user in through SecurityRepository with the code the StubServer recorded. It then
 * drives CompaniesViewModel, created by FeatureComponent by its class name, through submit() and
 * its side-effect flow. The steps depend on each other. Back is refused while nothing is chosen,
 * and choosing a company with unsigned agreements opens its card. Signing them on the server lets
 * the same choice select the company and store it as the profile's company, and back then leaves.
 */
package companies2

import app.common.result.Success
import app.di2.AppComponent
import app.di2.FeatureComponent
import companies.CompaniesEffect
import companies.CompaniesIntent
import companies3.CompanyItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pin.SecurityRepository
import ru.selvotec.R
import ru.selvotec.app.WalletApp
import ru.selvotec.core.presentation.model.LoadingState
import stubs.server.StubServer

/** The company choice of a new user, with the view model that the activity's factory makes by its key. */
@RunWith(RobolectricTestRunner::class)
class CompaniesViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as WalletApp
    private val component = app.generatedComponent() as AppComponent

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

    /** Runs the main looper until [done] holds or 10 seconds pass. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Submits the intent, then alternates main-looper runs with 50 ms waits for the next side
     * effect. It returns the first effect, or null after 30 seconds.
     */
    private fun CompaniesViewModel.submitAndGetEffect(intent: CompaniesIntent): Any? {
        submit(intent)
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            runBlocking { withTimeoutOrNull(50) { container.sideEffectFlow.first() } }?.let { return it }
        }
        return null
    }

    @Test
    fun theUsersCompaniesAreListedAndTheChosenOneBecomesTheCurrentCompany() = runBlocking<Unit> {
        val phone = "79123456782"
        val auth = component.sessionStoreProvider.get() as SecurityRepository
        // The Success cast fails the test on any other result; its value is the hash that validate
        // needs with the recorded code.
        val hash = (auth.requestAuthFromInput(phone) as Success).value
        auth.validate(hash, server.state.lastCode(phone)!!)
        val viewModel = FeatureComponent(component).create(CompaniesViewModel::class.java.name) as CompaniesViewModel
        waitFor { viewModel.container.stateFlow.value.loadingState != LoadingState.LOADING }

        val state = viewModel.container.stateFlow.value
        val ids = server.state.user(phone)!!.companyIds
        assertEquals(LoadingState.LOADED, state.loadingState)
        // Compared as sets, so the order of the listed companies is not checked.
        assertEquals(ids.toSet(), state.items.map { (it as CompanyItem).id }.toSet())
        // No company is chosen yet: the screen cannot be left without one.
        assertEquals(CompaniesEffect.ShowRequiredWarning(R.string.companies_required), viewModel.submitAndGetEffect(CompaniesIntent.BackPressed))

        val chosen = state.items.last() as CompanyItem
        // Its agreement is not signed yet: its terms open first, and it is chosen once they are signed.
        assertEquals(CompaniesEffect.OpenCustomerCard::class, viewModel.submitAndGetEffect(CompaniesIntent.EditCustomer(chosen))!!::class)
        // Every agreement of the chosen company is marked signed for the user, keyed by agreement
        // id.
        server.state.company(chosen.id).agreements.forEach { server.state.user(phone)!!.signed[it.id] = "2026-01-01T00:00:00Z" }
        assertEquals(CompanySelected.INSTANCE, viewModel.submitAndGetEffect(CompaniesIntent.EditCustomer(chosen)))
        // The selection is kept in the profile repository.
        assertEquals(chosen.id, component.createProfileRepository().getCompanyId())
        assertEquals(NavigatedBack.INSTANCE, viewModel.submitAndGetEffect(CompaniesIntent.BackPressed))
    }
}
