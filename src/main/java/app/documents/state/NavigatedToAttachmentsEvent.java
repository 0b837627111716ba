/*
 * StatementEvent carrying the StatementModel whose attachments are the navigation target; it is
 * compared and hashed by that statement alone.
 */
package app.documents.state;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import app.support.AppUtilsKt;

public final class NavigatedToAttachmentsEvent implements StatementEvent {
    public final StatementModel statement;

    public NavigatedToAttachmentsEvent(StatementModel statementModel) {
        // The statement is passed to the not-null check here, and hashCode calls
        // statement.hashCode directly.
        AppUtilsKt.checkNotNullParameter(statementModel, "statement");
        this.statement = statementModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToAttachmentsEvent)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.statement, ((NavigatedToAttachmentsEvent) obj).statement)) {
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
        // The printed name is NavigatedToAttachments, not the class name.
        return "NavigatedToAttachments(statement=" + this.statement + ")";
    }
}
