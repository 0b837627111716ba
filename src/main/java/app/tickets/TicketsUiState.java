/*
 * Immutable UI model for the tickets screen. It holds the rows to show (an optional notice
 * followed by ticket items), the loading mode, whether the empty-list hint appears, and whether
 * the creation button is enabled. equals and hashCode compare all four fields, so two states built
 * from the same data are equal.
 */
package app.tickets;


import java.util.List;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class TicketsUiState {
    public final LoadingState loadingState;
    public final List items;
    public final boolean shouldShowTicketsAbsenceHint;
    public final boolean isTicketCreationButtonEnabled;

    /**
     * The constructor only accepts a ListBuilder, while the field exposes it as a plain List;
     * items and loadingState must be non-null.
     */
    public TicketsUiState(ListBuilder items, LoadingState loadingState,
                            boolean shouldShowTicketsAbsenceHint, boolean isTicketCreationButtonEnabled)
    {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.loadingState = loadingState;
        this.shouldShowTicketsAbsenceHint = shouldShowTicketsAbsenceHint;
        this.isTicketCreationButtonEnabled = isTicketCreationButtonEnabled;
    }

    public final boolean equals(Object target)
    {
        if (this == target) {
            return true;
        }
        else if (!(target instanceof TicketsUiState))
        {
            return false;
        } else {
            TicketsUiState other = (TicketsUiState) target;
            // Items are compared with List equality, element by element in order, so two states
            // match only if their rows are equal in the same order.
            if (!Intrinsics.areEqual(this.items, other.items)) {
                return false;
            } else if (this.loadingState != other.loadingState)
            {
                return false;
            } else if (this.shouldShowTicketsAbsenceHint
                    != other.shouldShowTicketsAbsenceHint)
            {
                return false;
            } else {
                return this.isTicketCreationButtonEnabled
                        == other.isTicketCreationButtonEnabled;
            }
        }
    }

    public final int hashCode() {
        // The hash follows the order equals uses, multiplying by 31 between fields. The last step
        // adds Boolean.hashCode, which is 1231 when the button is enabled and 1237 when it is not.
        int itemsHash = this.items.hashCode() * 31;
        int stateHash = (this.loadingState.hashCode() + itemsHash) * 31;
        int hintHash = a_2.g(this.shouldShowTicketsAbsenceHint, stateHash, 31);
        return Boolean.hashCode(this.isTicketCreationButtonEnabled) + hintHash;
    }

    public final String toString() {
        return "TicketsUiState(items=" + this.items + ", loadingState=" + this.loadingState
                + ", shouldShowTicketsAbsenceHint=" + this.shouldShowTicketsAbsenceHint
                + ", isTicketCreationButtonEnabled=" + this.isTicketCreationButtonEnabled + ')';
    }
}
