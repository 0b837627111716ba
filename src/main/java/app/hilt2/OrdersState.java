/*
 * Immutable snapshot of the orders screen: company info, the item list, whether a refresh runs and
 * whether to show the empty-orders hint. New states come from copy, which builds a fresh instance
 * from an old one, and equality compares all four fields, so snapshots with equal content count as
 * the same.
 */
package app.hilt2;

import app.company.model.CompanyInfo;
import app.support.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class OrdersState {

    public final CompanyInfo companyInfo;
    public final List items;
    public final boolean isRefreshing;
    public final boolean shouldShowOrdersEmptyHint;

    public OrdersState(CompanyInfo companyInfo, List list, boolean refreshing, boolean showEmptyHint) {
        this.companyInfo = companyInfo;
        this.items = list;
        this.isRefreshing = refreshing;
        this.shouldShowOrdersEmptyHint = showEmptyHint;
    }

    /**
     * Each set bit in mask keeps the old value and ignores the argument: 1 companyInfo, 2 items, 4
     * isRefreshing, 8 the hint. Example: mask 13 keeps all but items, which come from arrayList.
     */
    public static OrdersState copy(OrdersState ordersState, CompanyInfo companyInfo, ArrayList arrayList, boolean refreshing, boolean showEmptyHint, int mask) {
        if ((mask & 1) != 0) {
            companyInfo = ordersState.companyInfo;
        }
        CompanyInfo companyInfo2 = companyInfo;
        List list = arrayList;
        if ((mask & 2) != 0) {
            list = ordersState.items;
        }
        List items = list;
        if ((mask & 4) != 0) {
            refreshing = ordersState.isRefreshing;
        }
        boolean isRefreshing = refreshing;
        if ((mask & 8) != 0) {
            showEmptyHint = ordersState.shouldShowOrdersEmptyHint;
        }
        // Null checks run on the merged values, so a null argument fails only when its bit is
        // clear; getClass() first rejects a null source state.
        ordersState.getClass();
        AppUtilsKt.checkNotNullParameter(companyInfo2, "companyInfo");
        AppUtilsKt.checkNotNullParameter(items, "items");
        return new OrdersState(companyInfo2, items, isRefreshing, showEmptyHint);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OrdersState)) {
            return false;
        }
        OrdersState ordersState = (OrdersState) object;
        return AppUtilsKt.equalsNullable(this.companyInfo, ordersState.companyInfo)
                && AppUtilsKt.equalsNullable(this.items, ordersState.items)
                && this.isRefreshing == ordersState.isRefreshing
                && this.shouldShowOrdersEmptyHint == ordersState.shouldShowOrdersEmptyHint;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31 in declaration order and dereferences companyInfo and
        // items, so both must be non-null.
        return Boolean.hashCode(this.shouldShowOrdersEmptyHint) + (Boolean.hashCode(this.isRefreshing) + (this.items.hashCode() + this.companyInfo.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "OrdersState(companyInfo=" + this.companyInfo + ", items=" + this.items + ", isRefreshing=" + this.isRefreshing + ", shouldShowOrdersEmptyHint=" + this.shouldShowOrdersEmptyHint + ")";
    }
}
