/*
 * Immutable snapshot of the contacts screen, pairing the item list with its loading state, with
 * value equality and a readable toString.
 */
package app.ui.bindings;

import app.support.AppUtilsKt;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

public final class ContactsState {
    public final List items;
    public final LoadingState loadingState;

    public ContactsState(List items, LoadingState loadingState) {
        // Both parts are required; a null list or state fails here.
        AppUtilsKt.checkNotNullParameter(items, "items");
        AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.loadingState = loadingState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsState)) {
            return false;
        }
        ContactsState contactsState = (ContactsState) obj;
        // Items go through equalsNullable, while loadingState is compared by reference.
        return AppUtilsKt.equalsNullable(this.items, contactsState.items) && this.loadingState == contactsState.loadingState;
    }

    public int hashCode() {
        // Example: an items hash of 2 and a state hash of 5 give 2*31+5 = 67.
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    public String toString() {
        return "ContactsState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
