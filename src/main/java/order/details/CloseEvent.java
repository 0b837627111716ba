/*
 * Stateless order-details action shared as one singleton, INSTANCE, carrying no data.
 */
package order.details;

public final class CloseEvent implements OrderDetailsAction2 {
    public static final CloseEvent INSTANCE = new CloseEvent();
}
