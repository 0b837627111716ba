/*
 * A stateless message state with a single shared instance.
 */
package app.ticket.details;

public final class ClosedState implements MessageState { public static final ClosedState INSTANCE = new ClosedState(); }
