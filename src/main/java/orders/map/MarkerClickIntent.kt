package orders.map

import app.context.StateResolver
import com.google.android.gms.maps.model.Marker
import selection.OrderSelection

/** A tapped marker of the orders map selects the order that it stands for (its tag). */
class MarkerClickIntent(
    private val viewModel: OrdersMapViewModel,
    private val marker: Marker,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(scope: StateResolver) {
        // The user's own marker carries no order.
        val orderId = marker.tag as? String ?: return
        LaunchOnMainContinuation(scope, viewModel, OrderSelection(orderId))()
    }
}
