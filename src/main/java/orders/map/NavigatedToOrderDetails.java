/*
 * A side effect that carries the order to show, compared and hashed only through that order.
 */
package orders.map;

import app.support.AppUtilsKt;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class NavigatedToOrderDetails implements OrdersMapSideEffect {
    public final OrderModel order;

    public NavigatedToOrderDetails(OrderModel order) {
        this.order = order;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToOrderDetails)) {
            return false;
        }
        NavigatedToOrderDetails other = (NavigatedToOrderDetails) o;
        // Equality depends wholly on the order: two effects match whenever equalsNullable reports
        // their orders equal, even if they are different instances.
        if (!AppUtilsKt.equalsNullable(order, other.order)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return order.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToOrderDetails(order=" + order + ")";
    }
}
