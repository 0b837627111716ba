/*
 * Drives the location-selection view model against a stub server, with small location providers in
 * place of the device. The view model is built over a signed-in Retrofit client and the
 * address-suggestions use case. Each test starts the view model's work through
 * CoroutineFlowUtils.collectFromSource. It then either polls the Orbit container's state while
 * pumping the Robolectric main looper, or awaits the first side effect. One test checks that a
 * known position fills the city and street and that applying hands the address back. The other
 * checks the screen with no location service.
 */
package address

import android.location.Location
import app.auth.SignedIn
import app.identity2.ApiGateway
import app.payment3.CoroutineFlowUtils
import domain.continuation.AddressSuggestionsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import location.LocationRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.Container
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.feature_location_api.provider.LocationProvider
import stubs.server.StubServer
import suggestions.SuggestionAddressMapper
import suggestions.SuggestionBoundsMapper
import suggestions.SuggestionCoordsMapper

/** The orders' address choice: the device's location becomes the address that the screen hands back. */
@RunWith(RobolectricTestRunner::class)
class LocationSelectionViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and stop()
     * closes it after the test.
     */
    private val server = StubServer.start()

    @After
    fun stop() = server.stop()

    /** A device that stands at [lat], [lon]. */
    private class At(val lat: Double, val lon: Double) : LocationProvider.Provider() {
        // Each call builds a fresh Location at the same coordinates.
        private fun here() = Location("test").also { it.latitude = lat; it.longitude = lon }
        override suspend fun getLastLocation(request: LocationRequest) = here()
        override suspend fun getLocation(request: LocationRequest) = here()
        // No updates arrive: the flow completes at once without emitting, so only the one-shot
        // lookups give a position.
        override fun subscriber(request: LocationRequest): Flow<Location> = emptyFlow()
        override suspend fun subscribeForLocationUpdates(request: LocationRequest): Any? = null
    }

    /** The address service's gateway as the wiring builds it (AppComponent.provideAddressRepository). */
    private fun viewModel(provider: LocationProvider): LocationSelectionViewModel {
        // The API is created on the client that SignedIn builds over the stub server, so every
        // address request goes to that server.
        val api = SignedIn(server).retrofit().create(app.address.AddressApi::class.java)
        val gateway = ApiGateway(AddressSuggestionsUseCase(api, SuggestionBoundsMapper(), SuggestionAddressMapper(), SuggestionCoordsMapper()))
        return LocationSelectionViewModel(null, provider, gateway)
    }

    /**
     * The navigator is cast to an Orbit container with both type parameters erased to Any, so the
     * tests can read state and side effects without naming those types.
     */
    @Suppress("UNCHECKED_CAST")
    private fun container(viewModel: LocationSelectionViewModel) = viewModel.navigator as Container<Any, Any>

    /**
     * Polls for up to 30 seconds. Each round runs the main looper's pending tasks so posted work
     * can finish, returns the state if done accepts it, and otherwise sleeps 20 ms. On timeout it
     * fails and shows the last state seen.
     */
    private fun awaitState(viewModel: LocationSelectionViewModel, done: (OrdersLocationSelectionState) -> Boolean): OrdersLocationSelectionState {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            (container(viewModel).stateFlow.value as OrdersLocationSelectionState).takeIf(done)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("state never came: ${container(viewModel).stateFlow.value}")
    }

    @Test
    fun theDevicesLocationFillsTheAddressThatIsApplied() {
        val viewModel = viewModel(At(55.7650, 37.6049))
        CoroutineFlowUtils.collectFromSource(viewModel, true) { AddressSaver(viewModel).save(this) }
        val state = awaitState(viewModel) { it.canApply }
        // These values are expected from the stub server's answer for this position.
        assertEquals("Москва" to "Тверская", state.city to state.street)
        assertTrue(state.isStreetFieldEnabled)

        CoroutineFlowUtils.collectFromSource(viewModel, true) { AddressStateCollector(viewModel).invoke(this) }
        // Waits at most 5 seconds for the first side effect. The cast makes any other kind of
        // effect fail the test.
        val applied = runBlocking { withTimeout(5_000) { container(viewModel).sideEffectFlow.first() } } as NavigatedBackWithAddress
        // The 1e-9 tolerance means the latitude must come back essentially unchanged from the
        // device's position.
        assertEquals(55.7650, applied.selectedLocation.coordinates!!.lat, 1e-9)
        assertEquals("Тверская", applied.selectedLocation.street)
    }

    @Test
    fun withoutALocationServiceTheScreenSaysSoAndKeepsTheFields() {
        val viewModel = viewModel(LocationProvider.None)
        CoroutineFlowUtils.collectFromSource(viewModel, true) { AddressSaver(viewModel).save(this) }
        // With no location available, the first side effect is expected to be ApplyEvent's single
        // instance, checked by equality.
        val effect = runBlocking { withTimeout(5_000) { container(viewModel).sideEffectFlow.first() } }
        assertEquals(ApplyEvent.INSTANCE, effect)
        // After loading ends, the city stays empty and applying stays off.
        val state = awaitState(viewModel) { !it.isLoading }
        assertEquals("" to false, state.city to state.canApply)
    }
}
