/*
 * Immutable snapshot that the order details sheet renders: optional order info, a loading flag and
 * an optional footer. Its equals, hashCode and toString go by these values. ModelWatcherCollector
 * hands each snapshot to the sheet's model watcher, and the property reference singletons read its
 * fields.
 */
package order.details;

import org.spongycastle.crypto.digests.a_2;

import app.support.AppUtilsKt;

public final class OrderDetailsState {
    public final OrderInfo orderInfo;
    public final boolean isLoading;
    public final FooterState footerState;

    /**
     * orderInfo and footerState may be null; the renderer then hides the matching section.
     */
    public OrderDetailsState(OrderInfo orderInfo, boolean isLoading, FooterState footerState) {
        this.orderInfo = orderInfo;
        this.isLoading = isLoading;
        this.footerState = footerState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderDetailsState)) {
            return false;
        }
        OrderDetailsState orderDetailsState = (OrderDetailsState) other;
        if (!AppUtilsKt.areEqual(this.orderInfo, orderDetailsState.orderInfo) || this.isLoading != orderDetailsState.isLoading || !AppUtilsKt.areEqual(this.footerState, orderDetailsState.footerState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        OrderInfo orderInfo = this.orderInfo;
        // A null orderInfo contributes 0 in place of its hash, and a null footerState adds 0
        // below.
        int iCombineHash = a_2.g(this.isLoading, (orderInfo == null ? 0 : orderInfo.hashCode()) * 31, 31);
        FooterState footerState = this.footerState;
        return iCombineHash + (footerState != null ? footerState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OrderDetailsState(orderInfo=" + this.orderInfo + ", isLoading=" + this.isLoading + ", footerState=" + this.footerState + ")";
    }
}
