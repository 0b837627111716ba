/*
 * Immutable screen state holding the form's item list and a loading flag. copy$default builds a
 * changed copy from a bit mask, and equals and hashCode use both fields.
 */
package requisite.form;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RequisiteCreationState {
    public final List items;
    public final boolean isLoading;

    public RequisiteCreationState(List items, boolean isLoading) {
        // items must be non-null, while its elements are not checked.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.isLoading = isLoading;
    }

    /**
     * Bit 1 of mask keeps the old items and bit 2 keeps the old flag. Example: with mask 1, a new
     * list and false, the result has the old items and isLoading false; with mask 3, both old
     * values are kept.
     */
    public static RequisiteCreationState copy$default(RequisiteCreationState requisiteCreationState, List items, boolean isLoading, int mask) {
        List list = items;
        if ((mask & 1) != 0) {
            list = requisiteCreationState.items;
        }
        boolean loading = (mask & 2) != 0 ? requisiteCreationState.isLoading : isLoading;
        requisiteCreationState.getClass();
        // The list is checked again after the mask is applied, so passing null items with bit 1
        // set is allowed.
        Intrinsics.checkNotNullParameter(list, "items");
        return new RequisiteCreationState(list, loading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequisiteCreationState)) {
            return false;
        }
        RequisiteCreationState requisiteCreationState = (RequisiteCreationState) obj;
        // The lists are compared with List.equals, which compares element by element for standard
        // lists.
        return Intrinsics.areEqual(this.items, requisiteCreationState.items) && this.isLoading == requisiteCreationState.isLoading;
    }

    @Override
    public final int hashCode() {
        // Example: items hash h and isLoading true give h * 31 + 1231.
        return Boolean.hashCode(this.isLoading) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RequisiteCreationState(items=" + this.items + ", isLoading=" + this.isLoading + ")";
    }
}
