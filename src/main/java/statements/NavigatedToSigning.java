package statements;

/**
 * Stateless StatementsSideEffect marker; it carries no data and equals is the one from Object.
 */
public final class NavigatedToSigning implements StatementsSideEffect {
    public static final NavigatedToSigning INSTANCE = new NavigatedToSigning();
}
