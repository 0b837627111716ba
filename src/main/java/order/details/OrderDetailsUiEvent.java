/*
 * Marker interface for order-details UI events; it declares no members.
 */
package order.details;

public interface OrderDetailsUiEvent {
}
