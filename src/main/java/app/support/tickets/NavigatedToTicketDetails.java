/*
 * A navigation event that carries the TicketModel to open. Its equals, hashCode and toString all
 * depend only on that one field, so two events for equal tickets compare equal.
 */
package app.support.tickets;

import app.support.AppUtilsKt;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

public final class NavigatedToTicketDetails implements TicketsNavEvent {

    public final TicketModel ticket;

    public NavigatedToTicketDetails(final TicketModel ticket) {
        this.ticket = ticket;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NavigatedToTicketDetails)) {
            return false;
        }

        final NavigatedToTicketDetails navOptions = (NavigatedToTicketDetails) other;

        // equalsNullable compares the two tickets, so the result follows TicketModel's own equals.
        if (!AppUtilsKt.equalsNullable(this.ticket, navOptions.ticket)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.ticket.hashCode();
    }

    @Override
    public String toString() {
        return "NavigatedToTicketDetails(ticket=" + this.ticket + ")";
    }
}
