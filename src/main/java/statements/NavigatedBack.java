/*
 * Stateless StatementsSideEffect with no equals, so instances compare by identity against
 * INSTANCE.
 */
package statements;

public final class NavigatedBack implements StatementsSideEffect {
    public static final NavigatedBack INSTANCE = new NavigatedBack();
}
