/*
 * Signs a phone number in against the StubServer through the application's SecurityRepository,
 * builds the profile interactor from the application component, and drives
 * FullNameEditingViewModel over it. The test first waits for the form to enable input with the
 * server's names. It then checks that a blank last name shows a validation error and focuses that
 * field. Finally, a valid save must emit NoOpAction and leave the new names on the server's user
 * record. State is read after draining the main looper, and the side effect is polled in 50 ms
 * slices.
 */
package order.details.effects

import app.common.result.Success
import app.di2.AppComponent
import app.mapping.PushSdkAdapter
import app.profile.ProfileViewModel
import app.push2.PushTokenRepository
import fullnameedit.FullNameEditingState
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
import profile.ProfileRepositoryApi
import ru.selvotec.app.WalletApp
import ru.selvotec.core.data.security.SecureStorage
import stubs.server.StubServer

/** The profile's full name editing of a signed-in user, over the profile interactor and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class FullNameEditingViewModelTest {
    /**
     * Created for each test instance, after the BeforeClass method has already started the server.
     */
    private val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent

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
     * Drains the main looper first, so updates the view model posted are in the state before it is
     * read.
     */
    private fun FullNameEditingViewModel.form(): FullNameEditingState {
        ShadowLooper.idleMainLooper()
        return state.stateFlow.value as FullNameEditingState
    }

    @Test
    fun theProfilesNamesAreShownAMissingLastNameIsFocusedAndTheNamesAreSaved() = runBlocking<Unit> {
        val phone = "79123456788"
        val auth = component.sessionStoreProvider.get() as SecurityRepository
        // Requests a code for the phone, then validates it with the last code the server issued to
        // that number; a failed request fails the Success cast.
        auth.validate((auth.requestAuthFromInput(phone) as Success).value, server.state.lastCode(phone)!!)
        // The names are set on the server's user before the view model loads, so the form must
        // show them.
        val user = server.state.user(phone)!!.apply { firstName = "Иван"; lastName = "Петров" }
        // Built by hand from the component's providers, each cast to the concrete type the
        // constructor takes; the JSON storage serves as its error handler.
        val interactor = ProfileViewModel(PushSdkAdapter(0), component.identificationApiProvider.get() as ProfileRepositoryApi,
            component.securityStorageProvider.get() as SecureStorage, component.createSharedPrefs(),
            component.securityStateProvider.get() as PushTokenRepository).apply { errorHandler = component.createJsonStorage() }
        val viewModel = FullNameEditingViewModel(interactor)
        // A single deadline for the loading wait; the side-effect wait below gets ten more seconds
        // past it.
        val end = System.currentTimeMillis() + 30_000
        // Input stays disabled until the profile has loaded, so this wait must come before the
        // names are read.
        while (!viewModel.form().isInputEnabled && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("Петров", viewModel.form().lastName)

        // A blank last name counts as missing, so saving shows the validation error and focuses
        // last_name instead of sending.
        viewModel.onLastNameChanged(" ")
        viewModel.onSaveClicked()
        assertEquals(true, viewModel.form().isValidationErrorVisible)
        assertEquals("last_name", viewModel.form().focusedField)

        viewModel.onLastNameChanged("Сидоров")
        viewModel.onMiddleNameChanged("Ильич")
        viewModel.onSaveClicked()
        var effect: Any? = null
        // Each round drains the looper and waits up to 50 ms for a side effect that is not a
        // state.
        while (effect == null && System.currentTimeMillis() < end + 10_000) {
            ShadowLooper.idleMainLooper()
            effect = withTimeoutOrNull(50) { viewModel.state.sideEffectFlow.first { it !is fullnameedit.FullNameEditingState } }
        }
        assertEquals(NoOpAction.INSTANCE, effect)
        // The first name comes from the server record unchanged; the middle and last names are the
        // edited ones.
        assertEquals(listOf("Иван", "Ильич", "Сидоров"), listOf(user.firstName, user.middleName, user.lastName))
    }
}
