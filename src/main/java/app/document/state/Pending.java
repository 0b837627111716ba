/*
 * Stateless flow state shared through INSTANCE and compared by identity.
 */
package app.document.state;

public final class Pending implements FlowState {
    public static final Pending INSTANCE = new Pending();
}
