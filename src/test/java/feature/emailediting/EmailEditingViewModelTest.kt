/*
 * Signs a user in against StubServer by phone and code, builds the profile interactor from the app
 * component's providers, and drives EmailEditingViewModel through one rejected address and one
 * accepted address. The server is started once for the class and shared by every test. The test
 * reads the user's email back from the server's state. The view model's state is read directly
 * from its container's state flow. Its one-off navigation effect is polled from the side-effect
 * flow while the main looper is idled.
 */
package feature.emailediting

import app.common.result.Success
import app.di2.AppComponent
import app.mapping.PushSdkAdapter
import app.profile.ProfileViewModel
import app.push2.PushTokenRepository
import emailedit.EmailEditingEffect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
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
import ru.selvotec.app.WalletApp
import ru.selvotec.core.data.security.SecureStorage
import stubs.server.StubServer

/** The profile's email editing of a newly signed-in user, with no name yet, over the profile interactor and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class EmailEditingViewModelTest {
    /**
     * The app's generated component, cast to AppComponent, supplies every repository and storage
     * the test uses.
     */
    private val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun start() {
            // Started before any test and stopped after all of them, so every test in the class
            // talks to the same server and sees the state it accumulates.
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            // Cleared after stopping, so the stub.server.url property does not stay set for test
            // classes that run afterwards.
            System.clearProperty("stub.server.url")
        }
    }

    @Test
    fun aWrongAddressIsMarkedAndARightOneIsSavedInTheProfileOfAUserWithNoNameYet() = runBlocking<Unit> {
        val phone = "79123456787"
        val auth = component.sessionStoreProvider.get() as SecurityRepository
        // The sign-in request must succeed. Its value is the hash that validate needs, together
        // with the code the server last issued for this phone.
        val hash = (auth.requestAuthFromInput(phone) as Success).value
        auth.validate(hash, server.state.lastCode(phone)!!)
        // The server-side user record; the test checks its email and firstName fields after
        // saving.
        val user = server.state.user(phone)!!
        // The profile interactor as the wiring builds its twin (AppComponent.provideSecuritySettings).
        val interactor = ProfileViewModel(PushSdkAdapter(0), component.identificationApiProvider.get() as ProfileRepositoryApi,
            component.securityStorageProvider.get() as SecureStorage, component.createSharedPrefs(),
            component.securityStateProvider.get() as PushTokenRepository).apply { errorHandler = component.createJsonStorage() }
        val viewModel = EmailEditingViewModel(interactor)

        // An address with no domain. Saving it only shows the error and disables saving, and the
        // null user.email shows that nothing reached the server.
        viewModel.onEmailChanged("ivan.petrov")
        viewModel.onSaveClicked()
        // Runs the work posted to the main looper, so the state update from onSaveClicked is in
        // place before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals(true, viewModel.container.stateFlow.value.isValidationErrorVisible)
        assertEquals(false, viewModel.container.stateFlow.value.isSaveEnabled)
        assertNull(user.email)

        viewModel.onEmailChanged("ivan@example.ru")
        // Changing the text alone clears the error flag, before any save.
        assertEquals(false, viewModel.container.stateFlow.value.isValidationErrorVisible)
        viewModel.onSaveClicked()
        var effect: Any? = null
        // Polls for up to 30 s. Each round idles the main looper so the save coroutine can resume,
        // then waits at most 50 ms for the first side effect. withTimeoutOrNull leaves effect
        // null, so the loop tries again.
        val end = System.currentTimeMillis() + 30_000
        while (effect == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            effect = withTimeoutOrNull(50) { viewModel.container.sideEffectFlow.first() }
        }
        // A successful save ends with the back-navigation effect. The server's record then holds
        // the new email while firstName stays null, so saving the email sets no name.
        assertEquals(EmailEditingEffect.NavigatedBackWithRefreshRequest, effect)
        assertEquals("ivan@example.ru", user.email)
        assertNull(user.firstName)
    }
}
