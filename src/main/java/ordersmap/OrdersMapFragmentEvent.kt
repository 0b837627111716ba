package ordersmap

/** What the orders map screen tells its view model (OrdersMapViewModel.handleEvent). */
sealed interface OrdersMapFragmentEvent {
    /** The order's details, reopened from the map, changed the selected order. */
    object OnSelectedOrderUpdated : OrdersMapFragmentEvent

    /** The user-location button was tapped. */
    object OnUserLocationClicked : OrdersMapFragmentEvent
}
