package order.details;

/**
 * Marker of the order details events (LocationError, LocationPermissionRequest, MessageGiven, NavigateBack).
 */
public interface OrderDetailsEvent {
}
