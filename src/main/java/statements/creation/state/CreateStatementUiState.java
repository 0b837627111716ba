/*
 * Immutable snapshot of what the create-statement screen shows: the item list, the action button
 * state and the loading state, with equality based on the values of all three fields.
 */
package statements.creation.state;

import app.support.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.ControlState;

public final class CreateStatementUiState {

    public final List items;
    public final ControlState actionButtonState;
    public final LoadingState loadingState;

    public CreateStatementUiState(
            ArrayList items,
            ControlState actionButtonState,
            LoadingState loadingState
    ) {
        this.items = items;
        this.actionButtonState = actionButtonState;
        this.loadingState = loadingState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CreateStatementUiState)) return false;
        CreateStatementUiState that = (CreateStatementUiState) obj;
        // Items go through AppUtilsKt.equalsNullable, while both enum fields are compared by
        // reference, which is enough because each enum constant has a single instance.
        if(!AppUtilsKt.equalsNullable(this.items, that.items)) return false;
        if(this.actionButtonState != that.actionButtonState) return false;
        if(this.loadingState != that.loadingState) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with the usual 31 multiplier, over the same fields
        // equals compares.
        int result = items.hashCode();
        result = 31 * result + actionButtonState.hashCode();
        result = 31 * result + loadingState.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Yields for example CreateStatementUiState(items=[...], actionButtonState=ENABLED,
        // loadingState=LOADED).
        return "CreateStatementUiState(items=" + items + ", actionButtonState=" + actionButtonState + ", loadingState=" + loadingState + ")";
    }
}
