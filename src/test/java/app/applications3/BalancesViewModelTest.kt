/*
 * Checks the applications list's paging against a StubServer shared by the class. The test records
 * operations straight into the server's state and builds the view model by its class name through
 * FeatureComponent, from the running app's component. It then reads the view model's state
 * container through awaitLoaded, which keeps running the main looper until the state is LOADED and
 * a given predicate holds.
 */
package app.applications3

import app.auth.SignedIn
import app.di2.AppComponent
import app.di2.FeatureComponent
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.app.WalletApp
import ru.selvotec.core.presentation.model.LoadingState
import stubs.server.StubServer
import ui.items.ApplicationItem

/** The applications screen's view model, as the activity's component makes it, over the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BalancesViewModelTest {

    @Test
    fun listsTheActivityAPageAtATimeAndDropsOperationsOfUnknownType() {
        // Signs the default phone in and keeps its tokens in the app's credentials store; the user
        // lookup below needs that user on the server, hence the !!.
        SignedIn(server)
        val user = server.state.user("79123456789")!!
        // Besides the first sign-in's payout, an operation of a type that the app does not know: it is not shown.
        server.state.record(user, "cashback", "Unknown", BigDecimal.ONE, null, user.balances.first())
        // Adds 25 deposits titled Deposit 0 to Deposit 24. With the payout and the unknown
        // operation the server then holds 27 operations, and 26 of them are listed.
        repeat(25) { server.state.record(user, "deposit", "Deposit $it", BigDecimal.TEN, null, user.balances.first()) }
        val app = RuntimeEnvironment.getApplication() as WalletApp
        val viewModel = FeatureComponent(app.generatedComponent() as AppComponent)
            .create(BalancesViewModel::class.java.name) as BalancesViewModel

        val firstPage = awaitLoaded(viewModel)
        assertEquals(20, firstPage.items.size)
        // The most recently recorded deposit comes first on the 20-item page.
        assertEquals("Deposit 24", (firstPage.items.first() as ApplicationItem).title)
        assertFalse(viewModel.isLastPage)

        viewModel.loadMore()
        // The predicate waits for the second page to be appended, since the state is already
        // LOADED from the first page.
        val all = awaitLoaded(viewModel) { it.items.size > 20 }
        assertEquals(26, all.items.size)
        assertTrue(viewModel.isLastPage)
    }

    /**
     * Makes at most 200 passes 20 ms apart, about 4 s plus looper time, running queued main-thread
     * tasks before each read; fails with the last state seen if no pass matches.
     */
    private fun awaitLoaded(viewModel: BalancesViewModel, done: (ApplicationsState) -> Boolean = { true }): ApplicationsState {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val state = viewModel.container.stateFlow.value
            if (state.loadingState == LoadingState.LOADED && done(state)) return state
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
            server = StubServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
