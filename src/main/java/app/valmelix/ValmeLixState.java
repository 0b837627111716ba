/*
 * Immutable state of the ValmeLix screen: an item list and a LoadingState. New states come from
 * copy$default. Equality and hashing cover both fields, with the list compared through
 * equalsNullable and the enum by identity.
 */
package app.valmelix;

import app.support.AppUtilsKt;

import java.util.List;


import ru.selvotec.core.presentation.model.LoadingState;

public final class ValmeLixState {
    public final List items;
    public final LoadingState loadingState;

    public ValmeLixState(List list, LoadingState loadingState2) {
        AppUtilsKt.checkNotNullParameter(loadingState2, "loadingState");
        this.items = list;
        this.loadingState = loadingState2;
    }

    // Each set bit of the mask keeps the current value of that field.
    public static ValmeLixState copy$default(ValmeLixState valmeLixState, List itemList, LoadingState loadingState2, int i) {
        // For example, mask 1 keeps the current items and takes the loadingState argument, as the
        // LOADED reducer does. Mask 3 would copy both fields unchanged.
        List list = itemList;
        if ((i & 1) != 0) {
            list = valmeLixState.items;
        }
        if ((i & 2) != 0) {
            loadingState2 = valmeLixState.loadingState;
        }
        // Both fields are null-checked after the mask is applied, so a field whose bit is clear
        // needs a non-null argument.
        valmeLixState.getClass();
        AppUtilsKt.checkNotNullParameter(list, "items");
        AppUtilsKt.checkNotNullParameter(loadingState2, "loadingState");
        return new ValmeLixState(list, loadingState2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValmeLixState)) {
            return false;
        }
        ValmeLixState valmeLixState = (ValmeLixState) obj;
        return AppUtilsKt.equalsNullable(this.items, valmeLixState.items) && this.loadingState == valmeLixState.loadingState;
    }

    @Override
    public final int hashCode() {
        // This is items·31 + loadingState, where each term is the field's own hash.
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ValmeLixState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
