/*
 * Immutable snapshot of what the payslips screen displays: the rendered items plus the loading,
 * refreshing and empty-hint flags, with value equality over all four fields.
 */
package payslips;

import app.support.AppUtilsKt;

import calvalin.CalvaLin;

import org.spongycastle.crypto.digests.a_2;

import java.util.ArrayList;

import java.util.List;

public final class PayslipsUiState {

    public final List<CalvaLin> items;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean shouldShowNoPayslipsHint;

    /**
     * Takes isRefreshing before isLoading, the reverse of the field order, so callers must pass
     * the flags in this order; the list is stored as given.
     */
    public PayslipsUiState(ArrayList<CalvaLin> items, boolean isRefreshing, boolean isLoading, boolean shouldShowNoPayslipsHint) {
        this.items = items;
        this.isRefreshing = isRefreshing;
        this.isLoading = isLoading;
        this.shouldShowNoPayslipsHint = shouldShowNoPayslipsHint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayslipsUiState)) {
            return false;
        }
        PayslipsUiState payslipsUiState = (PayslipsUiState) other;
        // Items are compared by the lists' own equality, so two states with equal items in the
        // same order match.
        if (!AppUtilsKt.equalsNullable(this.items, payslipsUiState.items)) {
            return false;
        }
        if (this.isRefreshing != payslipsUiState.isRefreshing) {
            return false;
        }
        if (this.isLoading != payslipsUiState.isLoading) {
            return false;
        }
        return this.shouldShowNoPayslipsHint == payslipsUiState.shouldShowNoPayslipsHint;
    }

    @Override
    public final int hashCode() {
        // The hash is built from items, isRefreshing, isLoading and the hint flag, the same four
        // fields that equals compares.
        int i = a_2.g(this.isLoading, a_2.g(this.isRefreshing, this.items.hashCode() * 31, 31), 31);
        return Boolean.hashCode(this.shouldShowNoPayslipsHint) + i;
    }

    @Override
    public final String toString() {
        return "PayslipsUiState(items=" + this.items + ", isRefreshing=" + this.isRefreshing + ", isLoading=" + this.isLoading + ", shouldShowNoPayslipsHint=" + this.shouldShowNoPayslipsHint + ")";
    }
}
