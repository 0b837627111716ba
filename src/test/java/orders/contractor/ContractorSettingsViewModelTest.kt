/*
 * Drives ContractorSettingsViewModel, created by FeatureComponent from the application component,
 * against a StubServer to check that schedule settings survive a save. Steps run as jobs through
 * CoroutineFlowUtils.collectFromSource while the main looper is drained, and loaded waits until
 * the state stops loading. The test first checks the initial fourteen-day calendar with nothing
 * chosen, and the back event on a RefreshAddressesAction without an address. It then sets an
 * address, a date and the courier option, refreshes, and reads everything back through a new view
 * model.
 */
package orders.contractor

import app.auth.SignedIn
import app.di2.AppComponent
import app.di2.FeatureComponent
import app.payment3.CoroutineFlowUtils
import dravetor.CalendarDayItem
import dravetor.CalendarItem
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
import orders.schedule.item.AddressSelectorItem
import ru.selvotec.app.WalletApp
import ru.selvotec.core.domain.entity.CoordinatesModel
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel
import stubs.server.StubServer
import java.time.LocalDate

/** The orders schedule's view model: the contractor's settings loaded, changed and saved. */
@RunWith(RobolectricTestRunner::class)
class ContractorSettingsViewModelTest {

    /**
     * The view model is looked up by its class name in FeatureComponent, so it gets the
     * dependencies that component supplies.
     */
    private fun viewModel(): ContractorSettingsViewModel {
        val component = (RuntimeEnvironment.getApplication() as WalletApp).generatedComponent() as AppComponent
        return FeatureComponent(component).create(ContractorSettingsViewModel::class.java.name) as ContractorSettingsViewModel
    }

    @Suppress("UNCHECKED_CAST")
    private fun container(viewModel: ContractorSettingsViewModel) = viewModel.navigator as Container<Any, Any>

    private fun run(viewModel: ContractorSettingsViewModel, step: suspend app.context.StateResolver.() -> Unit) {
        // Launches step as a job and drains the main looper every 20 ms until the job completes,
        // for at most 500 rounds. It returns quietly if the job is still running after that, so
        // callers must assert on the state themselves.
        val job = CoroutineFlowUtils.collectFromSource(viewModel, true, step)
        repeat(500) { if (!job.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
    }

    /** Starts the view model and waits for its settings to be loaded. */
    private fun loaded(): Pair<ContractorSettingsViewModel, DraveTorState> {
        val viewModel = viewModel()
        run(viewModel) {}
        // Waits while the view model has no state yet or its container still reports loading.
        repeat(500) { if (viewModel.state == null || (container(viewModel).stateFlow.value as DraveTorState).isLoading) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        return viewModel to container(viewModel).stateFlow.value as DraveTorState
    }

    /**
     * Expects exactly one CalendarItem in the list; single throws if there are none or several.
     */
    private fun days(state: DraveTorState) =
        (state.items.filterIsInstance<CalendarItem>().single().items).filterIsInstance<CalendarDayItem>()

    @Test
    fun settingsAreLoadedChangedSavedAndReadBack() {
        SignedIn(server)
        val (viewModel, state) = loaded()
        assertTrue(state.isApplyButtonVisible)
        // Fourteen day cells, none of them selected, for a user without saved settings.
        assertEquals(14, days(state).size)
        assertTrue(days(state).none { it.isSelected })

        // Saving without an address asks for one first, and nothing is sent.
        run(viewModel) { RefreshAddressesAction(viewModel)(this) }
        // Read with a five-second limit, so a missing event fails the test instead of hanging it.
        assertEquals(ScheduleBackEvent.INSTANCE, runBlocking { withTimeout(5_000) { container(viewModel).sideEffectFlow.first() } })

        // Takes the third offered day, turning its date into a LocalDate through its string form.
        val date = LocalDate.parse(days(state)[2].date.toString())
        run(viewModel) { SetAddressAction(viewModel, AddressModel("Казань", "ул. Баумана", CoordinatesModel(55.79, 49.12)))(this) }
        run(viewModel) { SetDeliveryDateAction(viewModel, date)(this) }
        // Toggled directly on the view model's set, outside any job.
        viewModel.addressIds.toggleItem("courier")
        // This second refresh runs with an address set; loaded below builds a new view model, so
        // the checked values come from a new load rather than the old state.
        run(viewModel) { RefreshAddressesAction(viewModel)(this) }

        val (reread, again) = loaded()
        assertEquals(listOf(date), days(again).filter { it.isSelected }.map { it.date })
        // The address item heads the list, its text joining city and street with a comma.
        assertEquals(AddressSelectorItem("Казань, ул. Баумана"), again.items.first())
        assertEquals(setOf("courier"), reread.addressIds.snapshotSet())
        assertFalse(reread.hasAllAddresses())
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
