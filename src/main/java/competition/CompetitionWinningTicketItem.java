/*
 * Value item for a winning competition ticket, defined by its ticket number alone; equality,
 * hashing and both ItemMatcher checks all compare that string.
 */
package competition;

import app.context3.ItemMatcher;


import unnamed.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class CompetitionWinningTicketItem implements ItemMatcher {
    public final String ticketNumber;

    public CompetitionWinningTicketItem(String ticketNumber) {
        // Null numbers are rejected here, so equals and hashCode can use the field directly.
        Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
        this.ticketNumber = ticketNumber;
    }

    @Override
    public boolean matchesItem(ItemMatcher other) {
        // Both checks go through equals, so a CompetitionTicketItem with the same number never
        // matches, because the instanceof test requires this class.
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public boolean matchesContent(ItemMatcher other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompetitionWinningTicketItem)) return false;
        return Intrinsics.areEqual(this.ticketNumber, ((CompetitionWinningTicketItem) other).ticketNumber);
    }

    @Override
    public int hashCode() {
        return this.ticketNumber.hashCode();
    }

    @Override
    public String toString() {
        return TextHelpers.appendTwo(new StringBuilder("CompetitionWinningTicketItem(ticketNumber="), this.ticketNumber, ")");
    }
}
