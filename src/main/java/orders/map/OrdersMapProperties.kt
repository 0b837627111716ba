package orders.map

import ru.selvotec.feature_orders_api.domain.model.OrderModel
import tabs.TabItem

// The orders map state's values that its screen watches, read through the state's own property
// references.

@Suppress("UNCHECKED_CAST")
val OrdersProperty: (OrdersMapState) -> List<OrderModel> = { state -> OrdersReference.INSTANCE.get(state) as List<OrderModel> }

@Suppress("UNCHECKED_CAST")
val UserLocationProperty: (OrdersMapState) -> Pair<Double, Double>? = { state -> UserLocationReference.INSTANCE.get(state) as Pair<Double, Double>? }

@Suppress("UNCHECKED_CAST")
val TabsProperty: (OrdersMapState) -> Set<TabItem> = { state -> TabsReference.INSTANCE.get(state) as Set<TabItem> }
