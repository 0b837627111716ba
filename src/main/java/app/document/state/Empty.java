/*
 * Stateless flow state shared through INSTANCE and compared by identity.
 */
package app.document.state;

public final class Empty implements FlowState {
    public static final Empty INSTANCE = new Empty();
}
