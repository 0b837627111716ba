/*
 * A data-free event asking to go back; INSTANCE is one shared value.
 */
package app.support.tickets;

public final class NavigateBack implements TicketsNavEvent {

    public static final NavigateBack INSTANCE = new NavigateBack();
}
