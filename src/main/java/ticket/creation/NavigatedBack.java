/*
 * A stateless TicketEvent with one shared INSTANCE; it carries no data.
 */
package ticket.creation;

public final class NavigatedBack implements TicketEvent {
    public static final NavigatedBack INSTANCE = new NavigatedBack();
}
