/*
 * Stateless flow state shared through INSTANCE and compared by identity.
 */
package app.document.state;

public final class Loading implements FlowState {
    public static final Loading INSTANCE = new Loading();
}
