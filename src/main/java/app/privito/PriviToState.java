/*
 * Immutable list screen state: the items and whether a refresh is running. copy$default builds a
 * new state, taking items from the old state when mask bit 1 is set and isRefreshing when bit 2 is
 * set, otherwise from its arguments.
 */
package app.privito;

import app.support.AppUtilsKt;

import java.util.List;

public final class PriviToState {
    public final List items;
    public final boolean isRefreshing;

    public PriviToState(List list, boolean z9) {
        // The constructor does not check items, but copy$default does and hashCode calls
        // items.hashCode().
        this.items = list;
        this.isRefreshing = z9;
    }

    public static PriviToState copy$default(PriviToState priviToState, List list, boolean z9, int i10) {
        List list2 = list;
        if ((i10 & 1) != 0) {
            list2 = priviToState.items;
        }
        boolean z10 = z9;
        if ((i10 & 2) != 0) {
            z10 = priviToState.isRefreshing;
        }
        priviToState.getClass();
        AppUtilsKt.checkNotNullParameter(list2, "items");
        return new PriviToState(list2, z10);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriviToState)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.items, ((PriviToState) obj).items) && this.isRefreshing == ((PriviToState) obj).isRefreshing;
    }

    @Override
    public final int hashCode() {
        // Example: items hash h with isRefreshing true gives h*31 + 1231.
        return Boolean.hashCode(this.isRefreshing) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PriviToState(items=" + this.items + ", isRefreshing=" + this.isRefreshing + ")";
    }
}
