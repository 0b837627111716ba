/*
 * Menu destination for orders, bound to the nav_orders id. Any OrdersDestination equals any other
 * and all share one fixed hash.
 */
package menu;

import ru.selvotec.R;

public final class OrdersDestination extends MenuDestination {

    public static final OrdersDestination instance = new OrdersDestination(R.id.nav_orders);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrdersDestination)) {
            return false;
        }

        // The base menuId is ignored here, so only the class decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1527654290;
    }

    @Override
    public final String toString() {
        return "Orders";
    }

    public OrdersDestination(int menuId) {
        super(menuId);
    }
}
