/*
 * Stateless MessageState singleton; reuse INSTANCE instead of constructing.
 */
package app.ticket.details;

public final class IdleMessageState implements MessageState {
    public static final IdleMessageState INSTANCE = new IdleMessageState();
}
