/*
 * Side effect that carries one StatementModel. Two instances are equal when their statements are
 * equal under Objects.equals, the hash is the statement's own hash, and toString prints the
 * statement inside the wrapper's name.
 */
package statements;

import java.util.Objects;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

public final class NavigatedToStatement implements StatementsSideEffect {
    public final StatementModel statement;

    public NavigatedToStatement(StatementModel statement) {
        this.statement = statement;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedToStatement)) {
            return false;
        }
        NavigatedToStatement other = (NavigatedToStatement) o;
        if (!Objects.equals(statement, other.statement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the one field that equals compares, so equal effects get equal hashes.
        return statement.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToStatement(statement=" + statement + ")";
    }
}
