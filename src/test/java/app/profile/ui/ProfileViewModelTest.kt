/*
 * Signs a user in against a StubServer shared by the class, sets that user's name and email in the
 * server's state, then builds the profile ViewModel from the app's generated component. The test
 * checks the loaded rows, the editing effect for the email row, and that log out leaves an empty
 * access token. nextEffect idles the Robolectric main looper between short waits on the
 * side-effect flow, so queued main-thread work can run while the test polls.
 */
package app.profile.ui

import app.appinfo.LoggedOut
import app.appinfo.NavigatedToEditing
import app.common.result.Success
import app.di2.AppComponent
import app.mapping.PushSdkAdapter
import app.profile.analytics.ProfileAnalytics
import app.profile.ProfileViewModel as ProfileInteractor
import app.push2.PushTokenRepository
import credentials.CredentialsStore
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
import pin.SecurityRepository
import profile.ProfileRepositoryApi
import ru.selvotec.app.WalletApp
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_profile_impl.profile.presentation.InfoItem
import ru.selvotec.feature_profile_impl.profile.presentation.SectionItem
import ru.selvotec.feature_profile_impl.profile.presentation.TopInfoItem
import ru.selvotec.feature_profile_impl.profile.presentation.model.ProfileInfoRowItemType
import stubs.server.StubServer
import tokens.TokenStorage

/** The profile screen of a signed-in user: its rows from the server, a field opening its editing, log out. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    /**
     * The application is cast to WalletApp, and its generated component supplies every provider
     * used to build the interactor and the view model.
     */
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
            // Clearing the property here keeps this server's address from reaching classes that
            // run later.
            System.clearProperty("stub.server.url")
        }
    }

    /**
     * Waits up to 30 s for the next side effect. Each round idles the main looper, then waits at
     * most 50 ms for the first value of sideEffectFlow. A timeout gives null and starts another
     * round, so null is returned only once the deadline has passed.
     */
    private fun ProfileViewModel.nextEffect(): Any? {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            runBlocking { withTimeoutOrNull(50) { container.sideEffectFlow.first() } }?.let { return it }
        }
        return null
    }

    @Test
    fun theProfilesRowsAreShownAFieldOpensItsEditingAndLogOutEndsTheSession() = runBlocking<Unit> {
        val phone = "79123456790"
        val auth = component.sessionStoreProvider.get() as SecurityRepository
        // The cast to Success fails the test if the auth request was refused. Its value and the
        // code the server recorded for the phone then complete validation, so later calls run with
        // a session.
        auth.validate((auth.requestAuthFromInput(phone) as Success).value, server.state.lastCode(phone)!!)
        // The server's record is changed before the view model is created, so its first load shows
        // these values.
        server.state.user(phone)!!.apply { firstName = "Иван"; lastName = "Петров"; email = "ivan@example.ru" }
        // The interactor is built by hand from the component's providers, each cast to the type
        // its constructor takes. errorHandler is assigned right after construction.
        val interactor = ProfileInteractor(PushSdkAdapter(0), component.identificationApiProvider.get() as ProfileRepositoryApi,
            component.securityStorageProvider.get() as SecureStorage, component.createSharedPrefs(),
            component.securityStateProvider.get() as PushTokenRepository).apply { errorHandler = component.createJsonStorage() }
        val viewModel = ProfileViewModel(interactor, app, auth, ProfileAnalytics(1, Any()))
        val end = System.currentTimeMillis() + 30_000
        // Polls every 20 ms, idling the main looper, until the first load fills items or 30 s
        // pass. An empty list then fails at items.first() below.
        while (viewModel.container.stateFlow.value.items.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val items = viewModel.container.stateFlow.value.items
        // The top row puts the last name before the first name, so lastName "Петров" and firstName
        // "Иван" give "Петров Иван".
        assertEquals(TopInfoItem("Петров Иван", phone), items.first())
        // single fails if there is no email row or more than one.
        val email = items.filterIsInstance<InfoItem>().single { it.type == ProfileInfoRowItemType.EMAIL }
        assertEquals("ivan@example.ru", email.value)

        viewModel.onInfoClicked(email)
        assertEquals(NavigatedToEditing(ProfileInfoRowItemType.EMAIL), viewModel.nextEffect())

        // The last row must be a SectionItem, the one that logs out; otherwise the cast throws.
        viewModel.onSectionClicked(items.last() as SectionItem)
        assertEquals(LoggedOut, viewModel.nextEffect())
        // The token is read through a newly built TokenStorage over a new CredentialsStore on the
        // app, not through any object the view model holds.
        assertTrue(TokenStorage(CredentialsStore(app)).credentialsStore.accessToken.isEmpty())
    }
}
