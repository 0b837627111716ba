package app.statements.signable;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

/** Side effect of the statements to sign: open the chosen statement. */
public final class SignableStatementsEffect {
    public final StatementModel statement;

    public SignableStatementsEffect(StatementModel statement) {
        this.statement = statement;
    }
}
