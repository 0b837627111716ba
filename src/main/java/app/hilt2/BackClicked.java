/*
 * Stateless OrdersAction with no data, shared through its single INSTANCE.
 */
package app.hilt2;

public final class BackClicked implements OrdersAction {

    public static final BackClicked INSTANCE = new BackClicked();
}
