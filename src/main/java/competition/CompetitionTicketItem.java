/*
 * Value item for one competition ticket, defined entirely by its ticket number: equality, hash
 * code and both ItemMatcher checks depend only on that string.
 */
package competition;

import app.context3.ItemMatcher;


import unnamed.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class CompetitionTicketItem implements ItemMatcher {
    public final String ticketNumber;

    public CompetitionTicketItem(String ticketNumber) {
        Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
        this.ticketNumber = ticketNumber;
    }

    @Override
    public boolean matchesItem(ItemMatcher other) {
        // Item identity and content coincide here, so both checks defer to equals; a null or
        // differently typed argument gives false.
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public boolean matchesContent(ItemMatcher other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompetitionTicketItem)) return false;
        return Intrinsics.areEqual(this.ticketNumber, ((CompetitionTicketItem) other).ticketNumber);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since equal numbers give equal hashes; the constructor's null
        // check keeps this from failing.
        return this.ticketNumber.hashCode();
    }

    @Override
    public String toString() {
        return TextHelpers.appendTwo(new StringBuilder("CompetitionTicketItem(ticketNumber="), this.ticketNumber, ")");
    }
}
