/*
 * Builds OrdersViewModel from the application's AppComponent after signing in on a StubServer,
 * then waits until the state shows order items. It checks the list's layout and contents against
 * the server's orders with status finding. It then sends a SelectOrderContinuation for the last
 * open order and expects a NavigatedToOrderDetails side effect for it. The container is reached by
 * casting the view model's navigator to Container, and awaitShown polls its state while running
 * the main looper.
 */
package app.hilt2

import app.auth.SignedIn
import app.di2.AppComponent
import app.orders2.OrderItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.Container
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import placeholder.DefaultPlaceholder
import app.payment3.CoroutineFlowUtils
import ru.selvotec.app.WalletApp
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem
import stubs.server.StubServer
import ui.items.TitleItem

/** The orders screen's view model over the server stand-in: the orders by category, and the chosen one. */
@RunWith(RobolectricTestRunner::class)
class OrdersViewModelTest {

    /** As the activity's component makes it: the orders gateway, the company manager, no map service. */
    private fun viewModel(): OrdersViewModel {
        // Signs in on the shared server before the repositories are taken from the component; the
        // returned object is not kept.
        SignedIn(server)
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        return OrdersViewModel(AppComponent.provideOrdersRepository(component), component.createProfileRepository(), OrdersItemsMapper(), DefaultPlaceholder.INSTANCE)
    }

    /**
     * The generic cast is unchecked. If navigator is not a Container at all, the cast throws
     * ClassCastException at first use.
     */
    @Suppress("UNCHECKED_CAST")
    private fun container(viewModel: OrdersViewModel) = viewModel.navigator as Container<Any, Any>

    /**
     * Returns the first state that satisfies done, checking up to 500 times 20 ms apart, which is
     * about ten seconds. If no state matches, it throws AssertionError carrying the last state.
     */
    private fun awaitShown(viewModel: OrdersViewModel, done: (OrdersState) -> Boolean): OrdersState {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            (container(viewModel).stateFlow.value as OrdersState).takeIf(done)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown: " + container(viewModel).stateFlow.value)
    }

    @Test
    fun theOpenOrdersShowUnderTheirCategoryAndTheChosenOneOpens() {
        // These are read before the view model exists and are the orders the list is expected to
        // show.
        val open = server.state.orders.filter { it.status == "finding" }
        val viewModel = viewModel()
        val state = awaitShown(viewModel) { s -> s.items.any { it is OrderItem } }
        // Once the orders are in, the state must be neither refreshing nor showing the empty hint.
        assertFalse(state.isRefreshing || state.shouldShowOrdersEmptyHint)
        // No profession chosen yet: every open order is among the others.
        assertTrue(state.items[0] is OrdersMenuItem)
        assertTrue(state.items[1] is TitleItem)
        // The ids are compared as sets, so screen order and repeats do not matter.
        assertEquals(open.map { it.id }.toSet(), state.items.filterIsInstance<OrderItem>().map { it.orderId }.toSet())

        val chosen = open.last().id
        CoroutineFlowUtils.collectFromSource(viewModel, true, SelectOrderContinuation(viewModel, chosen, null))
        // Waits up to 5 000 ms for the first side effect; withTimeout throws
        // TimeoutCancellationException if none comes, which fails the test.
        val effect = runBlocking { withTimeout(5_000) { container(viewModel).sideEffectFlow.first() } }
        assertEquals(chosen, (effect as NavigatedToOrderDetails).order.id)
    }

    companion object {
        // Started before the application, whose component builds its Retrofit from the server's address.
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start()
        }

        /**
         * Stops the shared server once, after the class's tests have run.
         */
        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
