/*
 * Holds everything the details screen renders as an immutable value: the item list, the ok and
 * cancel button states, the statement status, the loading indicator and the refresh flag. equals,
 * hashCode and toString all cover the same six fields, so two states built from equal inputs
 * compare equal and hash alike.
 */
package app.statements.details;

import app.support.a1_2;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.ControlState;
import kotlin.jvm.internal.Intrinsics;

public final class StatementDetailsUiState {
    /**
     * Rendered rows in display order, as built by the details state builder.
     */
    public final List items;
    public final ControlState okButtonState;
    public final ControlState cancelButtonState;
    public final StatementStatusModel status;
    public final LoadingState loadingState;
    public final boolean canRefresh;

    /**
     * Every argument except canRefresh goes through Intrinsics.checkNotNullParameter with its own name before being stored.
     */
    public StatementDetailsUiState(List items, ControlState okButtonState, ControlState cancelButtonState, StatementStatusModel status, LoadingState loadingState, boolean canRefresh) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(okButtonState, "okButtonState");
        Intrinsics.checkNotNullParameter(cancelButtonState, "cancelButtonState");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.okButtonState = okButtonState;
        this.cancelButtonState = cancelButtonState;
        this.status = status;
        this.loadingState = loadingState;
        this.canRefresh = canRefresh;
    }

    /**
     * The identity check comes first. Otherwise every field must match, with the list compared
     * through its own equals, element by element for java.util.List implementations.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementDetailsUiState)) {
            return false;
        }
        StatementDetailsUiState statementsDetailsUiState = (StatementDetailsUiState) obj;
        List list = statementsDetailsUiState.items;
        // Items are compared with Intrinsics.areEqual, and the enums and the flag with ==.
        return Intrinsics.areEqual(this.items, list) && this.okButtonState == statementsDetailsUiState.okButtonState && this.cancelButtonState == statementsDetailsUiState.cancelButtonState && this.status == statementsDetailsUiState.status && this.loadingState == statementsDetailsUiState.loadingState && this.canRefresh == statementsDetailsUiState.canRefresh;
    }

    @Override
    public final int hashCode() {
        // Combines the same six fields that equals compares using the usual 31 multiplier, so
        // equal states hash equally. The constructor's null checks let this call hashCode on every
        // field without guards, and any int overflow simply wraps.
        return (((((((((this.items.hashCode() * 31) + this.okButtonState.hashCode()) * 31) + this.cancelButtonState.hashCode()) * 31) + this.status.hashCode()) * 31) + this.loadingState.hashCode()) * 31) + Boolean.hashCode(this.canRefresh);
    }

    @Override
    public final String toString() {
        // Prints all six fields, with the list printed through its own toString, so the output
        // grows with the number of items.
        return "StatementDetailsUiState(items=" + this.items + ", okButtonState=" + this.okButtonState + ", cancelButtonState=" + this.cancelButtonState + ", status=" + this.status + ", loadingState=" + this.loadingState + ", canRefresh=" + this.canRefresh + ")";
    }
}
