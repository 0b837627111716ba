package orders.map;

/**
 * Marker of the orders map side effects (NavigatedBack, NavigatedToFilters, NavigatedToList, NavigatedToLocationOnMap, NavigatedToOrderDetails, NavigatedToTurnGps).
 */
public interface OrdersMapSideEffect {
}
