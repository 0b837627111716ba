/*
 * Stateless result state shared as one INSTANCE; it has no equals override, so checks against it
 * rely on identity.
 */
package result.state;

public final class Idle implements ResultState {
    public static final Idle INSTANCE = new Idle();
}
