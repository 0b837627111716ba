package app.orders;

import app.support.a1_2;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

/**
 * Event that carries the order to open; equality and hash code depend only on that order.
 */
public final class NavigatedToOrderDetails {

    public final OrderModel order;

    public NavigatedToOrderDetails(OrderModel order) {
        this.order = order;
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
        return a1_2.a(this.order, navigatedToOrderDetails.order);
    }

    @Override
    public final int hashCode() {
        // A null order throws here, because hashCode is called on it directly.
        return this.order.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToOrderDetails(order=" + this.order + ")";
    }
}
