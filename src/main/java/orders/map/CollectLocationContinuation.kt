/*
 * Streams locations from the presenter's provider into the resolver's state, suspending until the
 * stream ends or the calling coroutine is cancelled.
 */
package orders.map

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import collector.StateCollector
import flow.TransformedFlow
import ru.selvotec.feature_location_api.provider.LocationProvider

class CollectLocationContinuation(
    private val presenter: OrdersMapViewModel,
    private val scope: StateResolver
) {
    suspend operator fun invoke() {
        // The cast throws if the provider is not a LocationProvider.Provider.
        val locations = (presenter.locationProvider as LocationProvider.Provider).subscriber(
            request = presenter.locationRequest
        )
        TransformedFlow(CoroutineFlowUtils.buffer(locations), 1).collect(StateCollector(2, scope))
    }
}
