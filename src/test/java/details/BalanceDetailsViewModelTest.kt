/*
 * Builds BalanceDetailsViewModel through its factory and the app's generated component, so the
 * screen talks to a StubServer started before the application. It checks the card, the operation
 * list, the blocked-withdrawal message and a reload. The test seeds two balances with one
 * operation each and passes an older copy of the balance in the arguments. awaitLoaded then polls
 * the container until the card shows the server's value.
 */
package details

import android.os.Bundle
import app.auth.SignedIn
import app.di2.AppComponent
import app.di2.SwitchingProvider
import app.balance.BalanceCardItem
import app.competition.loader.BalanceDetailsState
import balancedetails.ShowInfo
import components.BalanceDetailsViewModelFactory
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.app.WalletApp
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import stubs.server.StubServer
import ui.items.ApplicationItem

/** The balance details screen's view model, as its factory makes it from the screen's arguments, over the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BalanceDetailsViewModelTest {

    @Test
    fun showsTheBalancesCardAsTheServerHasItOverItsOwnOperationsAndSaysWhyAWithdrawalIsNotAllowed() {
        SignedIn(server)
        val user = server.state.user("79123456789")!!
        // Only the first two balances are taken. Each gets an operation, but only shown's should
        // be listed on this screen.
        val (shown, other) = user.balances
        server.state.record(user, "deposit", "Into shown", BigDecimal.TEN, null, shown)
        server.state.record(user, "deposit", "Into other", BigDecimal.ONE, null, other)
        shown.value = BigDecimal("100")
        shown.withdraw = false
        // As the home screen had it, before its balance changed.
        val balance = BalanceModel(shown.id, shown.title, "", BigDecimal.TEN, "", null, true, true, false, null, null, null)
        val args = Bundle().apply {
            putLong("balanceId", shown.id)
            putParcelable("balance", balance)
        }
        val app = RuntimeEnvironment.getApplication() as WalletApp
        val factory = BalanceDetailsViewModelFactory(SwitchingProvider(app.generatedComponent() as AppComponent, null, null, 8))
        val viewModel = factory.create(args).create(BalanceDetailsViewModel::class.java)

        val loaded = awaitLoaded(viewModel) { it.compareTo(BigDecimal("100")) == 0 }
        // drop(1) skips the card at the top. The shown balance's deposit and one more row from the
        // server remain, and the other balance's deposit is absent.
        assertEquals(listOf("Into shown", "Выплата от компании"), loaded.items.drop(1).filterIsInstance<ApplicationItem>().map { it.title })

        viewModel.onWithdrawClick()
        // With withdraw set to false the click emits ShowInfo with the reason, and withTimeout
        // fails the test after 5000 ms.
        val effect = runBlocking { withTimeout(5000) { viewModel.container.sideEffectFlow.first() } }
        assertEquals(ShowInfo("Вывод недоступен", "Для этого счёта операция закрыта компанией"), effect)

        // A withdrawal made elsewhere shows on the card once its result reloads the screen.
        shown.value = BigDecimal("40")
        // The result handler reloads the screen, so the card moves to the server's new 40.
        viewModel.onWithdrawalResult()
        awaitLoaded(viewModel) { it.compareTo(BigDecimal("40")) == 0 }
    }

    private fun awaitLoaded(viewModel: BalanceDetailsViewModel, cardBalance: (BigDecimal) -> Boolean): BalanceDetailsState {
        // Tries up to 200 rounds of 20 ms, about four seconds, pumping the main looper each round.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val state = viewModel.container.stateFlow.value as BalanceDetailsState
            val card = state.items.firstOrNull() as? BalanceCardItem
            // Requires LOADED, a card first in items, and a balance that passes the check. Callers
            // compare with compareTo, so 100 and 100.00 count as equal.
            if (state.loadingState == LoadingState.LOADED && card != null && cardBalance(card.balance)) return state
            Thread.sleep(20)
        }
        throw AssertionError("not loaded: " + viewModel.container.stateFlow.value)
    }

    companion object {
        // Started before the application, whose component builds its Retrofit from the server's address.
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The server is static and per class, so one server serves every test here and exists
            // before the application's component is built.
            server = StubServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
