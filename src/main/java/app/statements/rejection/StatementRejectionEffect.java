package app.statements.rejection;

/** Side effect of the statement rejection screen: the statement is rejected, so go back. */
public final class StatementRejectionEffect {
    public static final StatementRejectionEffect INSTANCE = new StatementRejectionEffect();
}
