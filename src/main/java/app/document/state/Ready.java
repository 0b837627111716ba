/*
 * Stateless flow state shared through INSTANCE and compared by identity.
 */
package app.document.state;

public final class Ready implements FlowState {
    public static final Ready INSTANCE = new Ready();
}
