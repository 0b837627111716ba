/*
 * Immutable screen state for the approvable-statements list: the rows to show and the current
 * loading state, with value equality over both fields.
 */
package app.statements.ui2;

import app.support.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

public final class ApprovableStatementsUiState {
    public final List items;
    public final LoadingState loadingState;

    public ApprovableStatementsUiState(ArrayList items, LoadingState loadingState) {
        // Only loadingState is checked as required; items may be null and the methods below allow
        // for that.
        AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.loadingState = loadingState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApprovableStatementsUiState)) {
            return false;
        }
        ApprovableStatementsUiState approvableStatementsUiState = (ApprovableStatementsUiState) obj;
        List list = approvableStatementsUiState.items;
        if (!AppUtilsKt.equalsNullable(this.items, list)) {
            return false;
        }
        // Loading states are compared by reference, which holds for the named constants assigned
        // in this code.
        return this.loadingState == approvableStatementsUiState.loadingState;
    }

    @Override
    public final int hashCode() {
        // Null items hash as 0, so the result is 31 * itemsHash + loadingState hash; with items
        // null it equals loadingState's hash alone.
        int hashCode = this.items == null ? 0 : this.items.hashCode();
        return this.loadingState.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "ApprovableStatementsUiState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
