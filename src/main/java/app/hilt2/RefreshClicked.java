/*
 * Stateless OrdersAction with no data, shared through its single INSTANCE.
 */
package app.hilt2;

public final class RefreshClicked implements OrdersAction {

    public static final RefreshClicked INSTANCE = new RefreshClicked();
}
