/*
 * Runs OrderDetailsViewModel against a StubServer under Robolectric to see how a bid tap is
 * handled when the order changed on the server after it was loaded. The order is loaded through
 * LoadOrderCall, tracking starts, and the test waits for the bid button. It then marks the
 * server's order as assigned with another contractor's bid and taps. The refusal must arrive on
 * the view model's channel as SomeErrorOccurred carrying the server's title, and the state must
 * leave loading with the footer back.
 */
package order.details

import androidx.lifecycle.SavedStateHandle
import app.auth.SignedIn
import app.di2.AppComponent
import app.orders.usecase.LoadOrderCall
import app.orders.usecase.OrdersRepository
import errors.SomeErrorOccurred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.R
import ru.selvotec.app.WalletApp
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_location_api.provider.LocationProvider
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import stubs.server.Bid
import stubs.server.StubServer

/** The order details' view model over the server stand-in: an order taken by another in the meantime. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsViewModelTest {

    /**
     * Polls up to 500 times, 20 ms apart, draining the main looper each round so posted state
     * updates land. Returns the first non-null value, or fails with what.
     */
    private fun <T> await(what: String, value: () -> T?): T {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError(what)
    }

    @Test
    fun anOrderTakenByAnotherMeanwhileIsRefusedWithTheServersReason() {
        SignedIn(server)
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        val gateway = AppComponent.provideOrdersRepository(component)
        // A still-open order with no bids, so the bid button is the one offered.
        val order = server.state.orders.first { it.status == "finding" && it.bids.isEmpty() }
        // Read before any change, so the view model holds the "finding" version while the server's
        // copy moves on.
        val model = runBlocking { LoadOrderCall(gateway.delegate as OrdersRepository, order.id)() } as OrderModel
        val viewModel = OrderDetailsViewModel(gateway, LocationProvider.None, SavedStateHandle())
        val shown = mutableListOf<Any?>()
        // Every channel event is collected into shown from the start, so the error can be read
        // after the tap.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.channel.collect { shown += it } }
        viewModel.startOrderTracking(model, false)
        await("the bid button") {
            viewModel.container.stateFlow.value.footerState?.positiveButtonState
                ?.takeIf { (it.text as? StringResource.IntResource)?.resId == R.string.order_details_bid }
        }
        // Another contractor takes it before the user's tap.
        order.bids += Bid("b-other", 1L)
        // Only the server's state changes here; the view model still shows the bid button from its
        // earlier state.
        order.status = "assigned"
        viewModel.onPositiveClicked()
        // The first channel event must be the error, otherwise the cast fails.
        val error = await("the refusal") { shown.firstOrNull() } as SomeErrorOccurred
        assertEquals("Исполнитель уже найден", error.errorEvent.title)
        // The progress is gone and the buttons are back.
        val after = await("the buttons again") { viewModel.container.stateFlow.value.takeIf { !it.isLoading } }
        assertFalse(after.footerState == null)
    }

    /**
     * One server is shared by the class and stopped once after all of its tests.
     */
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
