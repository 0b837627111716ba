/*
 * Checks where the PIN screen of a signed-in user leads. A wrong PIN shows an error and clears the
 * input. The right PIN goes to company choice, to the chosen company's screen, or to the main
 * screen, depending on the company saved in preferences and on the terms signed in the
 * StubServer's state. Every step uses a fresh view model from viewModel(), and enter() types a PIN
 * and waits for one side effect. The user must be signed in and a PIN created before any view
 * model is made.
 */
package app.auth.navigation

import agreements.AgreementsInteractor
import analytics6.AuthorizationAnalytics
import app.common.result.Success
import app.di2.AppComponent
import app.dispatch5.ServiceHolder
import companies.CompanyStore
import install.source.ContextHolder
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
import prefs.AppPrefs
import retrofit2.Retrofit
import ru.selvotec.app.WalletApp
import ru.selvotec.core.data.security.SecureStorage
import stubs.server.StubServer
import terms.TermsApi

/** The PIN screen of a returning user, over the app component's interactors and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PinInputViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as WalletApp
    private val component = app.generatedComponent() as AppComponent
    private val auth = component.sessionStoreProvider.get() as SecurityRepository

    companion object {
        private lateinit var server: StubServer

        /** Started before the application, whose component builds Retrofit on the server's URL. */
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

    /** The view model as the PIN screen's factory (ComponentFactory7) builds it. */
    private fun viewModel(): PinInputViewModel {
        // Both interactors get the component's JSON storage as their error handler before use.
        val companies = CompanyStore(component.createProfileRepository()).apply { errorHandler = component.createJsonStorage() }
        val termsApi = (component.retrofitProvider.get() as Retrofit).create(TermsApi::class.java)
        // Only the terms API goes into ServiceHolder; its other three slots stay null.
        val agreements = AgreementsInteractor(ServiceHolder(termsApi, null, null, null)).apply { errorHandler = component.createJsonStorage() }
        return PinInputViewModel(true, auth, companies, agreements, component.contextHolderProvider.get() as ContextHolder,
            component.appWiringProvider.get() as AuthorizationAnalytics)
    }

    /** Enters [pin] and gives the screen's next effect. */
    private fun PinInputViewModel.enter(pin: String): Any {
        onPinInputChanged(pin)
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            // Returns the first effect that comes within 50 ms; a timeout gives null, and the loop
            // goes on until the 30 s deadline.
            runBlocking { withTimeoutOrNull(50) { container.sideEffectFlow.first() } }?.let { return it }
        }
        throw AssertionError("no effect after $pin: ${container.stateFlow.value}")
    }

    @Test
    fun aWrongPinIsRefusedAndClearedTheRightOneGoesOnByCompanyAndTerms() = runBlocking<Unit> {
        val phone = "79123456780"
        // Asks for a code for the phone and confirms it with the one the server recorded, signing
        // the user in through the same repository that the view models get.
        val hash = (auth.requestAuthFromInput(phone) as Success).value
        auth.validate(hash, server.state.lastCode(phone)!!)
        // Stores 1234 as the device PIN that the view models check entries against.
        SecureStorage(app).createPin("1234")

        val first = viewModel()
        assertEquals(ShowPinError.INSTANCE, first.enter("4321"))
        // The refused entry is wiped from the state.
        assertEquals("", first.container.stateFlow.value.pin)
        // The new user works for two companies and has chosen none.
        assertEquals(NavigatedToCompanies.INSTANCE, first.enter("1234"))

        // Saving the user's first company as the chosen one makes the right PIN open that
        // company's screen instead of the list.
        val company = server.state.company(server.state.user(phone)!!.companyIds.first())
        AppPrefs(app).setCompanyId(company.id)
        assertEquals(company.id, (viewModel().enter("1234") as NavigatedToCallaVo).company.id)

        // Once every terms-of-use document and every company agreement is marked signed for this
        // user, the right PIN leads to the main screen.
        val user = server.state.user(phone)!!
        (server.state.termsOfUse + server.state.companies.flatMap { it.agreements }).forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        assertEquals(NavigatedToMain.INSTANCE, viewModel().enter("1234"))
    }
}
