/*
 * Stateless flow state shared through INSTANCE and compared by identity.
 */
package app.document.state;

public final class Failed implements FlowState {
    public static final Failed INSTANCE = new Failed();
}
