/*
 * Immutable state of the legal forms screen: the list of items and whether loading is shown.
 * Changes go through copy$default, which builds a new instance.
 */
package app.legalform;

import app.support.AppUtilsKt;
import java.util.List;

public final class LegalFormsState {
    public final List items;
    public final boolean isLoading;

    public LegalFormsState(List list, boolean z) {
        // The item list must be non-null. hashCode calls items.hashCode without a check.
        AppUtilsKt.checkNotNullParameter(list, "items");
        this.items = list;
        this.isLoading = z;
    }

    /**
     * Bit 1 of i keeps the current items, and bit 2 keeps the current flag. For example, i = 1
     * keeps the items and uses the passed z.
     */
    public static LegalFormsState copy$default(LegalFormsState legalFormsState, List itemList, boolean z, int i) {
        List list = itemList;
        if ((i & 1) != 0) {
            list = legalFormsState.items;
        }
        if ((i & 2) != 0) {
            z = legalFormsState.isLoading;
        }
        legalFormsState.getClass();
        AppUtilsKt.checkNotNullParameter(list, "items");
        return new LegalFormsState(list, z);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalFormsState)) {
            return false;
        }
        LegalFormsState legalformsstate = (LegalFormsState) other;
        return AppUtilsKt.equalsNullable(this.items, legalformsstate.items) && this.isLoading == legalformsstate.isLoading;
    }

    @Override
    public int hashCode() {
        // For example, a list whose hash is 1 with isLoading true gives 31 + 1231 = 1262. Equal
        // states give equal hashes.
        return Boolean.hashCode(this.isLoading) + (this.items.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "LegalFormsState(items=" + this.items + ", isLoading=" + this.isLoading + ")";
    }
}
