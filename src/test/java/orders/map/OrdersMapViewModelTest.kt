/*
 * Drives OrdersMapViewModel, built with the app's orders repository and LocationProvider.None,
 * against a StubServer. Steps run as jobs through CoroutineFlowUtils.collectFromSource while the
 * main looper is drained, and state is read through the orbit container behind the navigator. One
 * test checks that the suitable category starts empty and that the other category shows exactly
 * the server's finding orders. The other test checks that asking for location without a provider
 * emits RetryLoadEvent.
 */
package orders.map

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
import ru.selvotec.feature_location_api.provider.LocationProvider
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory
import stubs.server.StubServer

/** The orders map's view model: the orders of the chosen category, and the user's location. */
@RunWith(RobolectricTestRunner::class)
class OrdersMapViewModelTest {

    /** As the wiring makes it, on a device without a location service (the host has none). */
    private fun viewModel(): OrdersMapViewModel {
        // Called by each test, so every test signs in before it builds its view model.
        SignedIn(server)
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        return OrdersMapViewModel(AppComponent.provideOrdersRepository(component), LocationProvider.None)
    }

    @Suppress("UNCHECKED_CAST")
    private fun container(viewModel: OrdersMapViewModel) = viewModel.navigator as Container<Any, Any>

    private fun run(viewModel: OrdersMapViewModel, step: suspend app.context.StateResolver.() -> Unit) {
        // Drains the looper until the job completes or 500 rounds pass; it does not fail on
        // timeout.
        val job = CoroutineFlowUtils.collectFromSource(viewModel, true, step)
        repeat(500) { if (!job.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
    }

    @Test
    fun eachCategoryShowsItsOrdersOnTheMap() {
        val viewModel = viewModel()
        // The map starts with the suitable orders: with no profession chosen, none suits.
        run(viewModel) {}
        // Waits on the suitable category's load state, not on the map state, whose order list is
        // empty before the load as well.
        repeat(500) { if (viewModel.loadStateByCategory[OrdersCategory.SUITABLE] !is loadstate.AppLoadState.Success) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        assertEquals(0, (container(viewModel).stateFlow.value as OrdersMapState).orders.size)

        // The category is switched directly, then loadOrders runs as a step to fetch it.
        viewModel.selectedCategory = OrdersCategory.OTHER
        run(viewModel) { viewModel.loadOrders(this) }
        val shown = (container(viewModel).stateFlow.value as OrdersMapState).orders.map { (it as OrderModel).id }
        // Compared as sets of ids: the order on the map does not matter, but every finding order
        // must be there and no other.
        assertEquals(server.state.orders.filter { it.status == "finding" }.map { it.id }.toSet(), shown.toSet())
    }

    @Test
    fun withoutALocationServiceTheMapSaysSo() {
        val viewModel = viewModel()
        run(viewModel) { viewModel.requestLocation(this, true) }
        // With LocationProvider.None, the first side effect of this request must be
        // RetryLoadEvent.
        assertEquals(RetryLoadEvent, runBlocking { withTimeout(5_000) { container(viewModel).sideEffectFlow.first() } })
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
