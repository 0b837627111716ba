/*
 * A side effect value that carries a statement model and is equal and hashed by that statement
 * alone.
 */
package app.vacation2;


import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToStatementDetails implements VacationReschedulingSideEffect {
    public final StatementModel statement;

    public NavigatedToStatementDetails(StatementModel statementModel) {
        // A null statement fails here at construction, so hashCode and equals can use the
        // statement without a null check.
        Intrinsics.checkNotNullParameter(statementModel, "statement");
        statement = statementModel;
    }

    @Override
    public final String toString() {
        return "NavigatedToStatementDetails(statement=" + statement + ")";
    }

    @Override
    public final int hashCode() {
        // Returns the statement's own hash, which matches equals since equals compares only the
        // statement.
        return statement.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToStatementDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(statement, ((NavigatedToStatementDetails) obj).statement)) {
            return false;
        }
        return true;
    }
}
