/*
 * Names the statement whose details screen should open; equality and hashing depend on that
 * statement alone.
 */
package statements3;

import app.support.AppUtilsKt;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

public final class NavigatedToStatementDetails implements NavigationEvent {
    public final StatementModel statement;

    public NavigatedToStatementDetails(StatementModel statementModel) {
        this.statement = statementModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToStatementDetails) || !AppUtilsKt.equalsNullable(this.statement, ((NavigatedToStatementDetails) obj).statement)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the statement directly, so equal statements give equal events and equal hashes.
        return this.statement.hashCode();
    }

    public final String toString() {
        return "NavigatedToStatementDetails(statement=" + this.statement + ")";
    }
}
