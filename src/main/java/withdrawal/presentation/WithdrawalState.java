/*
 * Immutable snapshot of the withdrawal screen: the item list, company name, button state and
 * loading flag. copy builds a new instance from an existing one, taking each field either from it
 * or from the arguments according to a bit mask. equals, hashCode and toString cover all four
 * fields.
 */
package withdrawal.presentation;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

import ui.items.TextItemBase;

public final class WithdrawalState {

    public final TextItemBase buttonState;
    public final String companyName;
    public final boolean isLoading;
    public final List items;

    /**
     * items, companyName and buttonState must be non-null. The list is stored as given, not
     * copied.
     */
    public WithdrawalState(List items, String str, TextItemBase textItemBase, boolean z) {
        AppUtilsKt.checkNotNullParameter(items, "items");
        AppUtilsKt.checkNotNullParameter(str, "companyName");
        AppUtilsKt.checkNotNullParameter(textItemBase, "buttonState");
        this.items = items;
        this.companyName = str;
        this.buttonState = textItemBase;
        this.isLoading = z;
    }

    // Each set bit of the mask keeps the current value of a field: 1 items, 2 companyName, 4 buttonState, 8 isLoading.
    public static WithdrawalState copy(WithdrawalState withdrawalState, ListBuilder builtList, String str, TextItemBase textItemBase, boolean z, int i) {
        // Example: mask 7 with z true keeps items, companyName and buttonState and sets isLoading
        // to true. Mask 11 keeps items, companyName and isLoading and takes buttonState from the
        // argument.
        List list = builtList;
        if ((i & 1) != 0) {
            list = withdrawalState.items;
        }
        if ((i & 2) != 0) {
            str = withdrawalState.companyName;
        }
        if ((i & 4) != 0) {
            textItemBase = withdrawalState.buttonState;
        }
        boolean isLoading = (i & 8) != 0 ? withdrawalState.isLoading : z;
        // A field whose bit is clear and whose argument is null fails these checks, so null may
        // only be passed for fields the mask keeps.
        AppUtilsKt.checkNotNullParameter(list, "items");
        AppUtilsKt.checkNotNullParameter(str, "companyName");
        AppUtilsKt.checkNotNullParameter(textItemBase, "buttonState");
        return new WithdrawalState(list, str, textItemBase, isLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawalState)) {
            return false;
        }
        WithdrawalState withdrawalState = (WithdrawalState) obj;
        return AppUtilsKt.equalsNullable(this.items, withdrawalState.items) && AppUtilsKt.equalsNullable(this.companyName, withdrawalState.companyName) && AppUtilsKt.equalsNullable(this.buttonState, withdrawalState.buttonState) && this.isLoading == withdrawalState.isLoading;
    }

    @Override
    public final int hashCode() {
        // Each of the four fields feeds into the hash, matching the fields that equals compares.
        return Boolean.hashCode(this.isLoading) + ((this.buttonState.hashCode() + h7_2.c(this.companyName, this.items.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "WithdrawalState(items=" + this.items + ", companyName=" + this.companyName + ", buttonState=" + this.buttonState + ", isLoading=" + this.isLoading + ")";
    }
}
