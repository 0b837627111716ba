/*
 * A stateless effect with a single shared instance.
 */
package app.ticket.details;

public final class NavigatedForward implements TicketDetailsEffect { public static final NavigatedForward INSTANCE = new NavigatedForward(); }
