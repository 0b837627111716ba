/*
 * An effect carrying the ticket for which a rating was sent; equality and hash use only the
 * ticket.
 */
package app.ticket.details;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import kotlin.jvm.internal.Intrinsics;

public final class RateSent implements TicketDetailsEffect {
    public final TicketModel ticket;

    public RateSent(TicketModel ticket) {
        // Null is rejected here, so hashCode and toString can use ticket directly.
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.ticket = ticket;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RateSent)) return false;
        if (!Intrinsics.areEqual(ticket, ((RateSent) o).ticket)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return ticket.hashCode();
    }

    @Override
    public final String toString() {
        return "RateSent(ticket=" + ticket + ")";
    }
}
