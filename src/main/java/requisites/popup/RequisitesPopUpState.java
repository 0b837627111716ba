/*
 * Immutable pop-up state holding the requisite items and the current LoadingState. Updates go
 * through copy$default, which builds a new instance and leaves the old one untouched. Equality
 * compares the items by value and the loading state by reference.
 */
package requisites.popup;

import app.support.AppUtilsKt;

import java.util.List;


import ru.selvotec.core.presentation.model.LoadingState;

public final class RequisitesPopUpState {
    public final LoadingState loadingState;
    public final List items;

    public RequisitesPopUpState(List items, LoadingState loadingState) {
        AppUtilsKt.checkNotNullParameter(items, "items");
        AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.loadingState = loadingState;
    }

    // Bit 1 of mask keeps the current items, bit 2 keeps the current loading state.
    public static RequisitesPopUpState copy$default(RequisitesPopUpState state, List newItems, LoadingState loadingState, int mask) {
        // Example: mask 1 with LOADED keeps state.items and sets LOADED, which is how
        // PopUpReducerBinder flips the state; mask 3 returns an equal copy.
        List items = newItems;
        if ((mask & 1) != 0) {
            items = state.items;
        }
        if ((mask & 2) != 0) {
            loadingState = state.loadingState;
        }

        // With mask 0 this is the only use of state, so a null state fails here.
        state.getClass();

        // A null passed for a field whose mask bit is clear fails here, before the constructor
        // runs.
        AppUtilsKt.checkNotNullParameter(items, "items");
        AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
        return new RequisitesPopUpState(items, loadingState);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequisitesPopUpState)) {
            return false;
        }
        RequisitesPopUpState state = (RequisitesPopUpState) other;
        if (!AppUtilsKt.equalsNullable(this.items, state.items)) {
            return false;
        }
        return this.loadingState == state.loadingState;
    }

    public int hashCode() {
        int hash = this.items.hashCode() * 31;
        return this.loadingState.hashCode() + hash;
    }

    public String toString() {
        return "RequisitesPopUpState(items=" + this.items + ", loadingState=" + this.loadingState + ')';
    }
}
