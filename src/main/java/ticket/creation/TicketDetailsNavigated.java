/*
 * A TicketEvent carrying the TicketModel whose details should open. Two events with equal tickets
 * are equal.
 */
package ticket.creation;

import app.support.AppUtilsKt;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

public final class TicketDetailsNavigated implements TicketEvent {
    public final TicketModel ticket;

    /**
     * The ticket is not null-checked. equals tolerates a null ticket through equalsNullable, but
     * hashCode calls ticket.hashCode() and so throws NullPointerException for null.
     */
    public TicketDetailsNavigated(TicketModel ticketModel) {
        this.ticket = ticketModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketDetailsNavigated)) {
            return false;
        }
        TicketDetailsNavigated ticketDetailsNavigated = (TicketDetailsNavigated) obj;
        if (!AppUtilsKt.equalsNullable(this.ticket, ticketDetailsNavigated.ticket)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ticket.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the label NavigatedToTicketDetails rather than the class name.
        return "NavigatedToTicketDetails(ticket=" + this.ticket + ")";
    }
}
