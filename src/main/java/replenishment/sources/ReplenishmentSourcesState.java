/*
 * Screen state pairing the list of source rows with a loading state, both required to be non-null.
 * Changes go through the static copy, which takes new values plus a mask saying which fields to
 * carry over from an existing state, and returns a new instance. equals compares the lists by
 * value but the loading states by reference.
 */
package replenishment.sources;

import app.support.AppUtilsKt;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;


public final class ReplenishmentSourcesState {
    public final List items;
    public final LoadingState loadingState;

    public ReplenishmentSourcesState(List list, LoadingState loadingState) {
        AppUtilsKt.checkNotNullParameter(list, "items");
        AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
        this.items = list;
        this.loadingState = loadingState;
    }

    // Bit 1 of mask keeps the current items, bit 2 the current loading state.
    public static ReplenishmentSourcesState copy(ReplenishmentSourcesState replenishmentSourcesState, List formParts, LoadingState loadingState, int mask) {
        List items = formParts;
        if ((mask & 1) != 0) {
            items = replenishmentSourcesState.items;
        }
        if ((mask & 2) != 0) {
            loadingState = replenishmentSourcesState.loadingState;
        }
        // Throws NullPointerException at once if the source state is null, before any field is
        // used.
        replenishmentSourcesState.getClass();
        AppUtilsKt.checkNotNullParameter(items, "items");
        AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
        return new ReplenishmentSourcesState(items, loadingState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplenishmentSourcesState)) {
            return false;
        }
        ReplenishmentSourcesState replenishmentSourcesState = (ReplenishmentSourcesState) obj;
        // A different loading-state object makes the states unequal even when the item lists
        // match.
        if (AppUtilsKt.equalsNullable(this.items, replenishmentSourcesState.items) && this.loadingState == replenishmentSourcesState.loadingState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both hashes in the usual 31-multiplier way, so equal states hash equally.
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReplenishmentSourcesState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
