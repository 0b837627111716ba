/*
 * An effect that carries the ticket to hand back when returning to the ticket list; equality and
 * hash use only the ticket.
 */
package app.ticket.details;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedBackToTickets implements TicketDetailsEffect {
    public final TicketModel ticket;

    public NavigatedBackToTickets(TicketModel ticket) {
        // Null is rejected here, so hashCode and toString can use ticket directly.
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.ticket = ticket;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigatedBackToTickets)) return false;
        if (!Intrinsics.areEqual(ticket, ((NavigatedBackToTickets) o).ticket)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return ticket.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedBackToTickets(ticket=" + ticket + ")";
    }
}
