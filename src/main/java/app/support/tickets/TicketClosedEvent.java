/*
 * An event that carries the number of a closed ticket. ticketNumber goes through
 * checkNotNullParameter, and equality and hashing use only that string.
 */
package app.support.tickets;

import app.support.AppUtilsKt;
import unnamed.TextHelpers;

public final class TicketClosedEvent implements TicketsNavEvent {

    public final String ticketNumber;

    public TicketClosedEvent(final String ticketNumber) {
        AppUtilsKt.checkNotNullParameter(ticketNumber, "ticketNumber");
        this.ticketNumber = ticketNumber;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TicketClosedEvent)) {
            return false;
        }

        final TicketClosedEvent event = (TicketClosedEvent) other;

        if (!AppUtilsKt.equalsNullable(this.ticketNumber, event.ticketNumber)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.ticketNumber.hashCode();
    }

    @Override
    public String toString() {
        // Joins the prefix, the number and a closing parenthesis into one string; the prefix reads
        // TicketClosed rather than the class name.
        return TextHelpers.appendTwo(new StringBuilder("TicketClosed(ticketNumber="), this.ticketNumber, ")");
    }
}
