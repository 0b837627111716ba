/*
 * Immutable screen state for the competition tickets list, holding one list of items that alone
 * decides equality, hashing and the text form.
 */
package app.sync;

import app.support.AppUtilsKt;
import builders.FormParts;
import java.util.List;
import unnamed.TextHelpers;

public final class CompetitionTicketsState {

    public final List items;

    /**
     * The FormParts argument is stored in the List field, so FormParts is itself a List.
     */
    public CompetitionTicketsState(FormParts items) {
        AppUtilsKt.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompetitionTicketsState)) {
            return false;
        }
        // Two states are equal when their item lists are equal, whatever list object holds them.
        if (!AppUtilsKt.equalsNullable(this.items, ((CompetitionTicketsState) other).items)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("CompetitionTicketsState(items=");
        return TextHelpers.appendList(sb2, this.items, ")");
    }
}
