/*
 * Checks the requisites pop-up's view model on the app's component. It lists a seeded user's
 * requisites and emits NavigatedBack with the picked requisite's id. A type chosen in its add menu
 * becomes NavigatedToRequisiteCreation. A coroutine launched before any action collects the side
 * effects into a list, so none are missed, and the scope is cancelled at the end. One StubServer
 * serves the class.
 */
package requisitespopup

import android.os.Bundle
import app.auth.SignedIn
import app.di2.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import requisite.RequisiteItem
import requisites.popup.NavigatedBack
import requisites.popup.NavigatedToRequisiteCreation
import requisites.popup.RequisitesPopUpState
import ru.selvotec.app.WalletApp
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType
import stubs.server.Requisite
import stubs.server.StubServer

/** The requisites pop-up's view model over the app's component and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RequisitesPopUpViewModelTest {

    @Test
    fun listsTheRequisitesReportsThePickAndOpensTheChosenTypesCreation() {
        SignedIn(server, "79120000031")
        val user = server.state.user("79120000031")!!
        user.requisites.clear()
        // Both requisites have type 1 and no default is set; the pick below is the second one, id
        // 32.
        user.requisites += Requisite(31, 1, "Salary account", mapOf("account_number" to "40817810000000000031"))
        user.requisites += Requisite(32, 1, "Savings", mapOf("account_number" to "40817810000000000032"))
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val viewModel = RequisitesPopUpViewModel(AppComponent.provideSessionOwner(component))
        val effects = ArrayList<Any>()
        // Unconfined starts the collector at once in the calling thread, so the collection is
        // running by the time launch returns and the first effect lands in the list.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { viewModel.container.sideEffectFlow.collect { effects += it } }

        val loaded = await { viewModel.container.stateFlow.value.takeIf { it.loadingState == LoadingState.LOADED && it.items.size == 2 } }
        assertEquals(listOf("Salary account", "Savings"), loaded.items.map { (it as RequisiteItem).title })

        viewModel.onRequisiteSelected(loaded.items[1] as RequisiteItem)
        // The pick emits NavigatedBack carrying the id of the item at index 1, which is 32.
        assertEquals(NavigatedBack(32), await { effects.firstOrNull() })

        // The add menu's choice of a type other than the card opens that type's creation; another
        // menu's result is not the pop-up's.
        val type = RequisiteType.values().first { it != RequisiteType.BANK_CARD && it != RequisiteType.UNKNOWN }
        viewModel.onBottomMenuResult(menuResult("OTHER_REQUEST_ID", "MENU_REQUISITE_TYPE_" + type.slug))
        // Only this call uses the pop-up's own request id; the two-element list below shows the
        // earlier call added no effect.
        viewModel.onBottomMenuResult(menuResult("MENU_REQUISITE_TYPE_REQUEST_ID", "MENU_REQUISITE_TYPE_" + type.slug))
        assertEquals(listOf(NavigatedBack(32), NavigatedToRequisiteCreation(type)), await { effects.takeIf { it.size >= 2 }?.toList() })
        scope.cancel()
    }

    private fun menuResult(requestId: String, itemId: String) = Bundle().apply {
        putString("menuRequestId", requestId)
        putParcelable("menuResult", BottomMenuSelectableItem(itemId, ru.selvotec.core_utils.StringResource.Empty, 0))
    }

    /**
     * Returns the first non-null value probe gives within 200 tries 20 ms apart. Probes say "not
     * yet" with null, as the takeIf and firstOrNull calls above do.
     */
    private fun <T> await(probe: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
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
