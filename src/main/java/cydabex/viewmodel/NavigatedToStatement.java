/*
 * Value object carrying the StatementModel to navigate to. Equality, hashing and the text form are
 * all based on that one statement.
 */
package cydabex.viewmodel;

import app.support.AppUtilsKt;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

public final class NavigatedToStatement {
    public final StatementModel statement;

    public NavigatedToStatement(StatementModel statementModel) {
        // The statement must not be null. hashCode calls statement.hashCode() with no null check
        // and relies on this.
        AppUtilsKt.checkNotNullParameter(statementModel, "statement");
        this.statement = statementModel;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedToStatement)) {
            return false;
        }
        NavigatedToStatement other = (NavigatedToStatement) object;
        // Two instances are equal exactly when AppUtilsKt.equalsNullable reports their statements
        // as equal.
        if (!AppUtilsKt.equalsNullable(this.statement, other.statement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.statement.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToStatement(statement=" + this.statement + ")";
    }
}
