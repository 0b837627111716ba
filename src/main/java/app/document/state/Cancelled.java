/*
 * Stateless flow state; it has no equals override, so compare by identity.
 */
package app.document.state;

public final class Cancelled implements FlowState {
    public static final Cancelled INSTANCE = new Cancelled();
}
