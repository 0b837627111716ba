/*
 * Stateless event that EventHandler handles by setting the sheet's bottom sheet state; one shared
 * instance serves every use.
 */
package order.details;

public final class NavigateBack implements OrderDetailsEvent {
    public static final NavigateBack INSTANCE = new NavigateBack();
}
