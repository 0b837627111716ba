package app.statements.main;

import statements.StatementsSideEffect;

/** Side effect of the statements list: open the statement templates. */
public final class NavigatedToStatementTemplates implements StatementsSideEffect {
    public static final NavigatedToStatementTemplates INSTANCE = new NavigatedToStatementTemplates();
}
