package app.support.tickets;

/**
 * A one-off event of the tickets list screen: navigate back or home, open a ticket, a ticket closed.
 */
public interface TicketsNavEvent {
}
