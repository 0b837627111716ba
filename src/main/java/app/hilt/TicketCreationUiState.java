/*
 * Immutable value for the ticket creation screen: the rows to show, whether creation is enabled
 * and whether a send is running, with equality over all three fields so that unchanged states
 * compare equal.
 */
package app.hilt;

import app.support.AppUtilsKt;
import unnamed.TextHelpers;
import builders.FormParts;

import java.util.List;

public final class TicketCreationUiState {

    /**
     * Declared as a List but filled from a FormParts, which the constructor requires to be
     * non-null.
     */
    public final List items;
    public final boolean isCreationAvailable;
    public final boolean isLoading;

    /**
     * A null formParts fails the check under the name "items" before any field is set.
     */
    public TicketCreationUiState(FormParts formParts, boolean isCreationAvailable, boolean isLoading) {
        AppUtilsKt.checkNotNullParameter(formParts, "items");
        this.items = formParts;
        this.isCreationAvailable = isCreationAvailable;
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object other) {
        // A state is equal to another only when the rows are equal by value and both flags match;
        // identity is checked first as a shortcut.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketCreationUiState)) {
            return false;
        }
        TicketCreationUiState ticketCreationUiState = (TicketCreationUiState) other;
        if (!AppUtilsKt.equalsNullable(this.items, ticketCreationUiState.items)) {
            return false;
        }
        if (this.isCreationAvailable != ticketCreationUiState.isCreationAvailable) {
            return false;
        }
        return this.isLoading == ticketCreationUiState.isLoading;
    }

    @Override
    public int hashCode() {
        // Reads the same three fields that equals compares, starting from the items' hash times
        // 31, so equal states always give equal hashes.
        return Boolean.hashCode(this.isLoading) + org.spongycastle.crypto.digests.a_2.g(this.isCreationAvailable, this.items.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TicketCreationUiState(items=");
        sb.append(this.items);
        sb.append(", isCreationAvailable=");
        sb.append(this.isCreationAvailable);
        sb.append(", isLoading=");
        // The output has the form TicketCreationUiState(items=..., isCreationAvailable=...,
        // isLoading=...), with the closing parenthesis added by the helper.
        return TextHelpers.appendBoolean(sb, this.isLoading, ")");
    }
}
