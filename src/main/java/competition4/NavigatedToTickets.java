/*
 * Competition event that holds a tickets list. Equality and hashing delegate to the list, so the
 * hash depends on the list's elements and their order.
 */
package competition4;

import app.support.AppUtilsKt;

import java.util.List;

import unnamed.TextHelpers;

public final class NavigatedToTickets implements CompetitionEvent {
    public final List tickets;

    public NavigatedToTickets(List list) {
        AppUtilsKt.checkNotNullParameter(list, "tickets");
        // The list reference is stored as given, so later changes to that list also change this
        // event's equality and hash.
        this.tickets = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToTickets)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.tickets, ((NavigatedToTickets) obj).tickets);
    }

    @Override
    public final int hashCode() {
        return this.tickets.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.appendList(new StringBuilder("NavigatedToTickets(tickets="), this.tickets, ")");
    }
}
