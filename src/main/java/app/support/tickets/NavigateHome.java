/*
 * A data-free event asking to go home; INSTANCE is one shared value.
 */
package app.support.tickets;

public final class NavigateHome implements TicketsNavEvent {

    public static final NavigateHome INSTANCE = new NavigateHome();
}
