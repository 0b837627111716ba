/*
 * Drives the requisites list's view model, built from the app's component, over one StubServer
 * started and stopped once per class. Each test seeds the server user's requisites and builds the
 * view model from the session owner, the profile repository and the requisites repository. It then
 * steers the view model through a bottom-menu result Bundle and the delete confirmation, polling
 * stateFlow after each step. Checks read both the view model's state and the server state, so a
 * step counts only once the server reflects it.
 */
package requisites2

import android.os.Bundle
import app.auth.SignedIn
import app.di2.AppComponent
import app.utils.DataUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import requisite.RequisiteItem
import requisites.RequisitesRepository
import ru.selvotec.app.WalletApp
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core.presentation.model.LoadingState
import stubs.server.Requisite
import stubs.server.StubServer

/** The requisites list's view model over the app's component and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RequisitesViewModelTest {

    @Test
    fun listsTheRequisitesMakesOneTheDefaultAndDeletesOne() {
        SignedIn(server)
        val user = server.state.user("79123456789")!!
        // The server is shared by the class, so the user's requisites are reset before seeding.
        user.requisites.clear()
        // Two requisites with 21 as the default: the list is expected in this order, with only the
        // first marked selected.
        user.requisites += Requisite(21, 1, "Salary account", mapOf("account_number" to "40817810000000000021", "bank_name" to "Bank"))
        user.requisites += Requisite(22, 11, "Card", mapOf("account_number" to "2200000000000022"))
        user.defaultRequisite = 21
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val viewModel = RequisitesViewModel(AppComponent.provideSessionOwner(component), component.createProfileRepository(),
            component.configProvider.get() as RequisitesRepository, DataUtils())

        val loaded = await(viewModel) { it.items.size == 2 }
        assertEquals(listOf("Salary account", "Card"), loaded.items.map { (it as RequisiteItem).title })
        assertEquals(listOf(true, false), loaded.items.map { (it as RequisiteItem).selected })
        assertTrue(loaded.shouldShowCreateRequisiteFab)

        // The second requisite's menu: make it the default.
        viewModel.onBottomMenuResult(menuResult("22", "MENU_REQUISITE_SET_DEFAULT_REQUEST_ID"))
        await(viewModel) { state -> state.items.any { (it as RequisiteItem).id == "22" && it.selected } }
        // The server must hold the new default, not only the list's state.
        assertEquals(22L, user.defaultRequisite)

        // Deleting asks first; the confirmation deletes it and the list shows what is left.
        viewModel.onDeleteConfirmed(21)
        val left = await(viewModel) { it.items.size == 1 }
        assertEquals("22", (left.items.single() as RequisiteItem).id)
        // Only 22 is left on the server, so the delete reached it.
        assertEquals(listOf(22L), user.requisites.map { it.id })
    }

    @Test
    fun withNoRequisitesTheHintShows() {
        // A second phone number gives its own user on the server, so this test does not see the
        // first test's requisites.
        SignedIn(server, "79120000021")
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val viewModel = RequisitesViewModel(AppComponent.provideSessionOwner(component), component.createProfileRepository(),
            component.configProvider.get() as RequisitesRepository, DataUtils())
        // A user that the stand-in has just made has no requisites.
        server.state.user("79120000021")!!.requisites.clear()
        // The condition is always true, so await returns the first LOADED state and the hint flag
        // is read from that state.
        assertTrue(await(viewModel) { true }.shouldShowNoItemsHint)
    }

    /**
     * Builds the Bundle a bottom menu returns. menuRequestId gets the first argument, which the
     * first test passes as the requisite's id. menuResult holds the chosen item, whose id names
     * the action.
     */
    private fun menuResult(requestId: String, itemId: String) = Bundle().apply {
        putString("menuRequestId", requestId)
        putParcelable("menuResult", BottomMenuSelectableItem(itemId, ru.selvotec.core_utils.StringResource.Empty, 0))
    }

    /**
     * Polls at most 200 times 20 ms apart (about 4 seconds) and returns the first state that is
     * LOADED and meets done. On failure the AssertionError carries the last state.
     */
    private fun await(viewModel: RequisitesViewModel, done: (RequisitesState) -> Boolean): RequisitesState {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val state = viewModel.container.stateFlow.value
            if (state.loadingState == LoadingState.LOADED && done(state)) return state
            Thread.sleep(20)
        }
        throw AssertionError("not loaded: " + viewModel.container.stateFlow.value)
    }

    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
