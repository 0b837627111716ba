/*
 * An immutable screen state that pairs the list of adapter items with a LoadingState, both checked
 * non-null. Reducers derive new instances through copy instead of changing fields.
 */
package app.competition.loader;

import app.support.AppUtilsKt;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

public final class BalanceDetailsState {
    public final List items;

    public final LoadingState loadingState;

    public BalanceDetailsState(List items, LoadingState loadingState) {
            AppUtilsKt.checkNotNullParameter(items, "items");
            AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
            this.items = items;
            this.loadingState = loadingState;
        }

    /**
     * Bit 1 of i keeps the current items, and bit 2 keeps the current loadingState; when a bit is
     * set, the argument passed for that field is ignored. For example, i = 1 with LOADING keeps
     * the old items and sets LOADING, while i = 2 keeps the old state and takes the new items. A
     * null argument whose bit is clear fails the null check.
     */
    public static BalanceDetailsState copy(BalanceDetailsState balanceDetailsState, List items, LoadingState loadingState, int i) {
        List list = items;
        if ((i & 1) != 0) {
            list = balanceDetailsState.items;
        }
        if ((i & 2) != 0) {
            loadingState = balanceDetailsState.loadingState;
        }
        balanceDetailsState.getClass();
        AppUtilsKt.checkNotNullParameter(list, "items");
        AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
        return new BalanceDetailsState(list, loadingState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BalanceDetailsState)) return false;
        BalanceDetailsState that = (BalanceDetailsState) other;
        if (!AppUtilsKt.equalsNullable(this.items, that.items)) return false;
        if (this.loadingState != that.loadingState) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares: the items hash times 31 plus the
        // loadingState hash.
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "BalanceDetailsState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
