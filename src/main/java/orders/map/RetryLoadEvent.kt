package orders.map

/** The device has no location service: the map says so instead of showing the user's location. */
object RetryLoadEvent : OrdersMapSideEffect
