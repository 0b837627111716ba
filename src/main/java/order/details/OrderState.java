/*
 * Immutable per-order state: the order, a loading flag and a required footer. Its equals, hashCode
 * and toString go by these values. The one-argument constructor gives a state that is not loading,
 * with a footer made of two default ButtonStates. copy builds a changed instance from an existing
 * one under a bit mask.
 */
package order.details;

import org.spongycastle.crypto.digests.a_2;

import app.support.AppUtilsKt;

import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class OrderState {
    public final OrderModel order;
    public final boolean isLoading;
    public final FooterState footerState;

    public OrderState(OrderModel order) {
        this(order, false, new FooterState(new ButtonState(), new ButtonState(), StringResourceKt.fromNullableString("")));
    }

    /**
     * Bit 1 of i swaps orderModel for the current order, and bit 2 swaps z for the current
     * isLoading. With i = 2, for example, the given order is used and the loading flag is carried
     * over.
     */
    public static OrderState copy(OrderState orderState, OrderModel orderModel, boolean z, int i) {
        if ((i & 1) != 0) {
            orderModel = orderState.order;
        }
        if ((i & 2) != 0) {
            z = orderState.isLoading;
        }
        FooterState footerState;
        if ((i & 4) != 0) {
            footerState = orderState.footerState;
        } else {
            footerState = null;
        }
        // Both the order and the footer must be non-null before the new state is built.
        AppUtilsKt.checkNotNullParameter(orderModel, "order");
        AppUtilsKt.checkNotNullParameter(footerState, "footerState");
        return new OrderState(orderModel, z, footerState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderState)) {
            return false;
        }
        OrderState orderState = (OrderState) other;
        if (!AppUtilsKt.areEqual(this.order, orderState.order) || this.isLoading != orderState.isLoading || !AppUtilsKt.areEqual(this.footerState, orderState.footerState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.footerState.hashCode() + a_2.g(this.isLoading, this.order.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "OrderState(order=" + this.order + ", isLoading=" + this.isLoading + ", footerState=" + this.footerState + ")";
    }

    public OrderState(OrderModel order, boolean isLoading, FooterState footerState) {
        // Both object fields are required here, unlike in OrderDetailsState, where the order info
        // and the footer may be null.
        AppUtilsKt.checkNotNullParameter(order, "order");
        AppUtilsKt.checkNotNullParameter(footerState, "footerState");
        this.order = order;
        this.isLoading = isLoading;
        this.footerState = footerState;
    }
}
