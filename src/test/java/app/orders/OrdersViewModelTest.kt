/*
 * Loads two OrdersViewModel pages, in work and completed, through the application's own component
 * against a stub server, then opens an order. The server starts once for the class, before the
 * application is built, since the component's Retrofit reads its address. The test gives the user
 * one bid per status plus a bid of another user, and each page must list only the order with its
 * own status; selecting an order posts a navigation side effect, and the models are then cleared
 * through a ViewModelStore.
 */
package app.orders

import app.auth.SignedIn
import app.di2.AppComponent
import app.payment3.CoroutineFlowUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.Container
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.app.WalletApp
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus
import stubs.server.Bid
import stubs.server.StubServer

/** A page of the user's orders: the orders of its bid status, and the chosen one's details. */
@RunWith(RobolectricTestRunner::class)
class OrdersViewModelTest {

    /**
     * The navigator is the view model's Orbit container, typed Any here because the test only
     * reads its state and side effects.
     */
    @Suppress("UNCHECKED_CAST")
    private fun container(viewModel: OrdersViewModel) = viewModel.navigator as Container<Any, Any>

    private fun awaitLoaded(viewModel: OrdersViewModel): UserOrdersPageState {
        // Up to 500 passes of 20 ms, about ten seconds, before failing with the last state in the
        // message.
        repeat(500) {
            ShadowLooper.idleMainLooper()
            val state = container(viewModel).stateFlow.value as UserOrdersPageState
            // Both a non-null item list and the LOADED state are required before the page counts
            // as loaded.
            if (state.items != null && state.loadingState == LoadingState.LOADED) return state
            Thread.sleep(20)
        }
        throw AssertionError("not loaded: " + container(viewModel).stateFlow.value)
    }

    @Test
    fun eachStatusShowsTheUsersOrdersWithBidsOfItAndTheChosenOneOpens() {
        // Made for its effect of signing the stub user in; the instance is not kept.
        SignedIn(server)
        val user = server.state.user("79123456789")!!
        // The first three orders get one bid each: the user's bid in work, the user's bid marked
        // done, and a bid from a different user id, which neither page should show.
        val (taken, done, other) = server.state.orders.take(3)
        taken.bids += Bid("b1", user.id)
        done.bids += Bid("b2", user.id).apply { status = "done" }
        other.bids += Bid("b3", user.id + 1)
        // The repository comes from the running application's generated component, so it uses the
        // app's own wiring and the server address set before the application started.
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent

        val inWork = OrdersViewModel(UserOrderStatus.IN_WORK, AppComponent.provideOrdersRepository(component))
        assertEquals(listOf(taken.id), awaitLoaded(inWork).items.map { (it as OrderModel).id })
        val completed = OrdersViewModel(UserOrderStatus.COMPLETED, AppComponent.provideOrdersRepository(component))
        assertEquals(listOf(done.id), awaitLoaded(completed).items.map { (it as OrderModel).id })

        inWork.selectOrder(taken.id)
        // Waits up to five seconds for the first side effect; a timeout throws rather than
        // hanging.
        val effect = runBlocking { withTimeout(5_000) { container(inWork).sideEffectFlow.first() } }
        assertEquals(taken.id, (effect as NavigatedToOrderDetails).order.id)
        // Cleared, the lists stop taking the orders that the details send (a process-wide flow that waits for each of them).
        val store = androidx.lifecycle.ViewModelStore()
        // Each model is registered under its own key, and the factory hands back the existing
        // model, so no new one is made; clearing the store then clears both models, as leaving
        // their screens would.
        listOf(inWork, completed).forEachIndexed { index, viewModel ->
            androidx.lifecycle.ViewModelProvider(store, object : androidx.lifecycle.ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = viewModel as T
            }).get("list$index", OrdersViewModel::class.java)
        }
        store.clear()
    }

    companion object {
        // Started before the application, whose component builds its Retrofit from the server's address.
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Runs before the application object exists, which is why the server is a class-level
            // lateinit.
            server = StubServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
