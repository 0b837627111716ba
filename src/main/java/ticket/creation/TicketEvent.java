package ticket.creation;

/**
 * A side effect of the ticket creation form: a navigation or a request to the screen.
 */
public interface TicketEvent {
}
