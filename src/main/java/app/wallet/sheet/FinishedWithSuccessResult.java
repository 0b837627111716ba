/*
 * An effect that carries the order produced by a successful verification. Two results are equal
 * when their orders are equal, and the hash and text form come from the order alone.
 */
package app.wallet.sheet;

import app.support.AppUtilsKt;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class FinishedWithSuccessResult implements VerificationEffect {
    public final OrderModel order;

    public FinishedWithSuccessResult(OrderModel order) {
        // A null order is rejected here, so hashCode can call order.hashCode() with no null check
        // of its own.
        AppUtilsKt.checkNotNullParameter(order, "order");
        this.order = order;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FinishedWithSuccessResult)) {
            return false;
        }
        FinishedWithSuccessResult other = (FinishedWithSuccessResult) o;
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
        return "FinishedWithSuccessResult(order=" + order + ")";
    }
}
