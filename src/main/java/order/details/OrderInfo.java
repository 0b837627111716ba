/*
 * Immutable pairing of an order with an optional badge, which OrderDetailsState uses for the
 * sheet's order section. Its equals, hashCode and toString go by these values.
 */
package order.details;

import app.support.AppUtilsKt;

import app.orders2.OrderBadgeItem;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class OrderInfo {
    public final OrderModel order;
    public final OrderBadgeItem badge;

    public OrderInfo(OrderModel order, OrderBadgeItem badge) {
        // The order is required. The badge may be null, and the renderer then hides the badge
        // view.
        AppUtilsKt.checkNotNullParameter(order, "order");
        this.order = order;
        this.badge = badge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderInfo)) {
            return false;
        }
        OrderInfo orderInfo = (OrderInfo) other;
        if (!AppUtilsKt.areEqual(this.order, orderInfo.order) || !AppUtilsKt.areEqual(this.badge, orderInfo.badge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.order.hashCode() * 31;
        OrderBadgeItem orderBadgeItem = this.badge;
        // A null badge adds 0, so the hash is then just the order hash times 31.
        return iHashCode + (orderBadgeItem == null ? 0 : orderBadgeItem.hashCode());
    }

    @Override
    public final String toString() {
        return "OrderInfo(order=" + this.order + ", badge=" + this.badge + ")";
    }
}
