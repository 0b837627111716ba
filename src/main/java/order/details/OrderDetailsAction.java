package order.details;

/**
 * Marker of the order details sheet's actions (onAction).
 */
public interface OrderDetailsAction {
    /** The sheet opened fully: its buttons are to come into view. */
    OrderDetailsAction ScrollToButtonCommand = new OrderDetailsAction() { };
}
