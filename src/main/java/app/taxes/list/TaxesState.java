/*
 * Immutable snapshot of the taxes list's rows and refresh flag, compared by content: two states
 * with equal row lists and the same flag are equal and hash alike.
 */
package app.taxes.list;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** What the taxes list shows: its rows and whether it is refreshing. */
public final class TaxesState {
    public final List items;
    public final boolean isRefreshing;

    public TaxesState(List items, boolean isRefreshing) {
        // Rejects a null list when the state is built, so equals, hashCode and toString can use
        // items without a null check.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxesState)) {
            return false;
        }
        TaxesState other = (TaxesState) obj;
        // Delegates row comparison to the list's own equals, so equality depends on the row
        // elements' equals.
        return Intrinsics.areEqual(this.items, other.items) && this.isRefreshing == other.isRefreshing;
    }

    @Override
    public final int hashCode() {
        // Mixes the two fields with a multiplier of 31, so states differing only in the flag hash
        // apart; Boolean.hashCode gives 1231 for true and 1237 for false.
        return (this.items.hashCode() * 31) + Boolean.hashCode(this.isRefreshing);
    }

    @Override
    public final String toString() {
        return "TaxesState(items=" + this.items + ", isRefreshing=" + this.isRefreshing + ")";
    }
}
