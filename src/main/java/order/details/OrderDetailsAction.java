package order.details;

/**
 * Marker interface with no members.
 */
public interface OrderDetailsAction {
}
