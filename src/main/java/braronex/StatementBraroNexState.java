/*
 * Immutable pair of a screen item list and a LoadingState, both required non-null at construction;
 * equality, hashing and text form cover exactly these two fields.
 */
package braronex;

import app.support.AppUtilsKt;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;


public final class StatementBraroNexState {
    public final List items;
    public final LoadingState loadingState;

    public StatementBraroNexState(List items, LoadingState loadingState) {
        AppUtilsKt.checkNotNullParameter(items, "items");
        AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.loadingState = loadingState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementBraroNexState)) {
            return false;
        }
        StatementBraroNexState statementBraroNexState = (StatementBraroNexState) obj;
        // Items are compared with equalsNullable, while loadingState is compared by reference.
        return AppUtilsKt.equalsNullable(this.items, statementBraroNexState.items) && this.loadingState == statementBraroNexState.loadingState;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination: the items hash times 31, plus the loadingState hash.
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "StatementBraroNexState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
