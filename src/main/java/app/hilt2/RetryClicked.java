/*
 * Stateless OrdersAction with no data, shared through its single INSTANCE.
 */
package app.hilt2;

public final class RetryClicked implements OrdersAction {

    public static final RetryClicked INSTANCE = new RetryClicked();
}
