/*
 * Stateless StatementsSideEffect marker, shared through its single INSTANCE.
 */
package statements;

public final class ShowLoadingError implements StatementsSideEffect {
    public static final ShowLoadingError INSTANCE = new ShowLoadingError();
}
