/*
 * A stateless effect with a single shared instance.
 */
package app.ticket.details;

public final class NavigatedBack implements TicketDetailsEffect {
    public static final NavigatedBack INSTANCE = new NavigatedBack();
}
