/*
 * Marker type with no methods; the click actions and NavigatedToOrderDetails implement it.
 */
package app.hilt2;

public interface OrdersAction {
}
