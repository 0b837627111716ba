/*
 * Immutable screen state for the requisites list: the items, the loading state and two visibility
 * flags, one for the create button and one for the empty-list hint. copy builds a new instance
 * with selected fields replaced. Equality, hashing and toString cover all four fields.
 */
package requisites2;

import app.support.AppUtilsKt;
import java.util.List;
import hashing.HashCombiner;
import ru.selvotec.core.presentation.model.LoadingState;

public final class RequisitesState {
    public final List items;
    public final LoadingState loadingState;
    public final boolean shouldShowCreateRequisiteFab;
    public final boolean shouldShowNoItemsHint;

    public RequisitesState(List list, LoadingState loadingState2, boolean z, boolean z2) {
        AppUtilsKt.checkNotNullParameter(list, "items");
        AppUtilsKt.checkNotNullParameter(loadingState2, "loadingState");
        this.items = list;
        this.loadingState = loadingState2;
        this.shouldShowCreateRequisiteFab = z;
        this.shouldShowNoItemsHint = z2;
    }

    // Copies the state; each set bit of the mask takes that value from the original instead.
    public static RequisitesState copy(RequisitesState requisitesState, List builtList, LoadingState loadingState2, boolean z, boolean z2, int mask) {
        List list = builtList;
        // Bit 1 keeps items, bit 2 keeps loadingState, bit 4 keeps the FAB flag and bit 8 keeps
        // the hint flag. For example, mask 15 returns an equal copy, and mask 0 takes every
        // argument.
        if ((mask & 1) != 0) {
            list = requisitesState.items;
        }
        if ((mask & 2) != 0) {
            loadingState2 = requisitesState.loadingState;
        }
        boolean showFab = (mask & 4) != 0 ? requisitesState.shouldShowCreateRequisiteFab : z;
        boolean showHint = (mask & 8) != 0 ? requisitesState.shouldShowNoItemsHint : z2;
        requisitesState.getClass();
        // The checks run after masking, so a null list or null loading state in the arguments is
        // allowed when its bit is set.
        AppUtilsKt.checkNotNullParameter(list, "items");
        AppUtilsKt.checkNotNullParameter(loadingState2, "loadingState");
        return new RequisitesState(list, loadingState2, showFab, showHint);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequisitesState)) {
            return false;
        }
        RequisitesState requisitesState = (RequisitesState) obj;
        // Items are compared by list equality and loadingState by identity.
        if (!AppUtilsKt.equalsNullable(this.items, requisitesState.items) || this.loadingState != requisitesState.loadingState || this.shouldShowCreateRequisiteFab != requisitesState.shouldShowCreateRequisiteFab || this.shouldShowNoItemsHint != requisitesState.shouldShowNoItemsHint) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order items, loadingState, FAB flag, hint flag, multiplying the
        // running total by 31 at each step; the FAB step goes through HashCombiner.combineBoolean.
        return Boolean.hashCode(this.shouldShowNoItemsHint) + HashCombiner.combineBoolean(this.shouldShowCreateRequisiteFab, (this.loadingState.hashCode() + (this.items.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "RequisitesState(items=" + this.items + ", loadingState=" + this.loadingState + ", shouldShowCreateRequisiteFab=" + this.shouldShowCreateRequisiteFab + ", shouldShowNoItemsHint=" + this.shouldShowNoItemsHint + ')';
    }
}
