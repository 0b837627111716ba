/*
 * Immutable holder of one OrderModel with value equality. Two instances are equal when their
 * orders are equal under Intrinsics.areEqual, and hashCode and toString delegate to the order.
 */
package app.orders;


import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToOrderDetails {

    /**
     * The constructor does not null-check this field; hashCode and toString read it directly.
     */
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
        return Intrinsics.areEqual(this.order, navigatedToOrderDetails.order);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null order; a null one throws NullPointerException here.
        return this.order.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToOrderDetails(order=" + this.order + ")";
    }
}
