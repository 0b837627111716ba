/*
 * An effect carrying the id of the ticket to rate; two instances are equal only when their ids are
 * equal.
 */
package app.ticket.details;

import unnamed.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToRateManager implements TicketDetailsEffect {
    public final String ticketId;

    public NavigatedToRateManager(String ticketId) {
        // Null is rejected here, so hashCode can call ticketId.hashCode without a check.
        Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        this.ticketId = ticketId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof NavigatedToRateManager) {
            if (Intrinsics.areEqual(ticketId, ((NavigatedToRateManager) obj).ticketId))
                return true;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ticketId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as NavigatedToRateManager(ticketId=42) for id 42.
        return TextHelpers.appendTwo(new StringBuilder("NavigatedToRateManager(ticketId="), ticketId, ")");
    }
}
