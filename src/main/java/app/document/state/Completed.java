/*
 * Stateless flow state shared through INSTANCE and compared by identity.
 */
package app.document.state;

public final class Completed implements FlowState {
    public static final Completed INSTANCE = new Completed();
}
