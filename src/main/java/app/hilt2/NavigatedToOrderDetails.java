/*
 * An OrdersAction that carries one OrderModel and compares, hashes and prints as a value built
 * from that order alone.
 */
package app.hilt2;

import app.support.AppUtilsKt;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class NavigatedToOrderDetails implements OrdersAction {

    public final OrderModel order;

    public NavigatedToOrderDetails(OrderModel orderModel) {
        this.order = orderModel;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedToOrderDetails)) {
            return false;
        }
        NavigatedToOrderDetails navigatedToOrderDetails = (NavigatedToOrderDetails) object;
        // Two actions are equal when their orders are equal, with null matching null.
        return AppUtilsKt.equalsNullable(this.order, navigatedToOrderDetails.order);
    }

    @Override
    public final int hashCode() {
        // Dereferences order, so hashing needs a non-null order.
        return this.order.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToOrderDetails(order=" + this.order + ")";
    }
}
