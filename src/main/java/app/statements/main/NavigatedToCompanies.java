package app.statements.main;

import statements.StatementsSideEffect;

/** Side effect of the statements list: open the company choice. */
public final class NavigatedToCompanies implements StatementsSideEffect {
    public static final NavigatedToCompanies INSTANCE = new NavigatedToCompanies();
}
