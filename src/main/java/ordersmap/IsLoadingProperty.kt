package ordersmap

import orders.map.IsLoadingReference
import orders.map.OrdersMapState

/** Whether the orders map is loading, as its screen watches it. */
val IsLoadingProperty: (OrdersMapState) -> Boolean = { state -> IsLoadingReference.INSTANCE.get(state) as Boolean }
