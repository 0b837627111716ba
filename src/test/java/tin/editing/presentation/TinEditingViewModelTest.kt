/*
 * Signs a user in through SecurityRepository with the code StubServer recorded, builds
 * ProfileViewModel by hand from AppComponent providers, and drives TinEditingViewModel on top of
 * it. The test waits for the form to load the server's number. It then saves a short number, which
 * the server refuses with a field error named "inn", and a valid one, which the server stores. The
 * server is shared by the whole class through @BeforeClass and @AfterClass, and every wait idles
 * the main looper in a loop capped at 30 s.
 */
package tin.editing.presentation

import app.common.result.Success
import app.di2.AppComponent
import app.mapping.PushSdkAdapter
import app.profile.ProfileViewModel
import app.push2.PushTokenRepository
import errors.ValidationErrorOccurred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import ru.selvotec.core.presentation.model.LoadingState
import stubs.server.StubServer

/** The profile's taxpayer number editing of a signed-in user, over the profile interactor and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TinEditingViewModelTest {
    /**
     * The component comes from the Robolectric application, so that application must be WalletApp.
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
            // System properties live for the whole JVM, so this one would otherwise carry over
            // into later test classes.
            System.clearProperty("stub.server.url")
        }
    }

    private fun TinEditingViewModel.form(): TinEditingState {
        ShadowLooper.idleMainLooper()
        return state.stateFlow.value as TinEditingState
    }

    /**
     * This never asserts: after 30 s it returns quietly, and the next assertion is what fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theProfilesNumberIsShownARefusedOneIsMarkedAndAValidOneIsSaved() = runBlocking<Unit> {
        val phone = "79123456789"
        val auth = component.sessionStoreProvider.get() as SecurityRepository
        // requestAuthFromInput must return Success. Its value, together with the code the server
        // recorded for this phone, completes sign-in; the !! fails if no code was recorded.
        auth.validate((auth.requestAuthFromInput(phone) as Success).value, server.state.lastCode(phone)!!)
        // The server's user is edited directly, so the profile the form loads carries these names
        // and this number.
        val user = server.state.user(phone)!!.apply { firstName = "Иван"; lastName = "Петров"; inn = "500100732259" }
        val interactor = ProfileViewModel(PushSdkAdapter(0), component.identificationApiProvider.get() as ProfileRepositoryApi,
            component.securityStorageProvider.get() as SecureStorage, component.createSharedPrefs(),
            component.securityStateProvider.get() as PushTokenRepository).apply { errorHandler = component.createJsonStorage() }
        val viewModel = TinEditingViewModel(interactor)
        waitFor { viewModel.form().loadingState == LoadingState.LOADED }
        assertEquals("500100732259", viewModel.form().tin)

        val shown = mutableListOf<Any?>()
        // Unconfined runs the collector at once up to its first suspension, so it is already
        // subscribed when saveTin sends on the channel.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.channel.collect { shown += it } }
        // A five-digit number is refused: exactly one error, on the "inn" field. The view model
        // sets isPreviousErrorShowed, and the stored number stays unchanged.
        viewModel.saveTin("12345")
        waitFor { shown.isNotEmpty() }
        assertEquals("inn", ((shown.single() as ValidationErrorOccurred).fields.single() as app.model.ValidationErrorFieldModel).name)
        assertEquals(true, viewModel.isPreviousErrorShowed)
        assertEquals("500100732259", user.inn)

        viewModel.saveTin("772900000017")
        var effect: Any? = null
        val end = System.currentTimeMillis() + 30_000
        // This is the same 30 s loop, but each try waits 50 ms for the first side effect. A
        // successful save gives TinEditingNoneAction.INSTANCE, and the server then holds the new
        // number.
        while (effect == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            effect = withTimeoutOrNull(50) { viewModel.state.sideEffectFlow.first() }
        }
        assertEquals(TinEditingNoneAction.INSTANCE, effect)
        assertEquals("772900000017", user.inn)
    }
}
