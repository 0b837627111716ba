/*
 * Holder for the item list that AgentsStateMapper builds and sets on the fragment's modelWatcher;
 * equality and hash depend only on that list.
 */
package agents;

import java.util.ArrayList;
import java.util.List;
import app.support.AppUtilsKt;
import unnamed.TextHelpers;

public final class AgentsUiState {
    public final List items;

    public AgentsUiState(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentsUiState)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.items, ((AgentsUiState) obj).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs items to be non-null, while equals compares through equalsNullable.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.appendList(new StringBuilder("AgentsUiState(items="), this.items, ")");
    }
}
