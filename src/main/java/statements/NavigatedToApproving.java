package statements;

/**
 * Stateless StatementsSideEffect marker, shared through its single INSTANCE and compared by
 * identity.
 */
public final class NavigatedToApproving implements StatementsSideEffect {
    public static final NavigatedToApproving INSTANCE = new NavigatedToApproving();
}
