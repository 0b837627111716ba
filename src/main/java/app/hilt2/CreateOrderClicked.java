/*
 * Stateless OrdersAction with no data, shared through its single INSTANCE.
 */
package app.hilt2;

public final class CreateOrderClicked implements OrdersAction {

    public static final CreateOrderClicked INSTANCE = new CreateOrderClicked();
}
