/*
 * List item carrying a statement's status model. Any other status item matches it by content,
 * while full equality requires the same status reference.
 */
package feature.statements.attachments;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;

public final class StatementStatusItem implements ItemMatcher {
    public final StatementStatusModel status;

    public StatementStatusItem(StatementStatusModel status) {
        // A null status is rejected, so hashCode can call status.hashCode directly.
        AppUtilsKt.checkNotNullParameter(status, "status");
        this.status = status;
    }

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        return other instanceof StatementStatusItem;
    }

    @Override
    public boolean equals(Object other) {
        // Compares status by reference with ==, so two distinct status objects never count as
        // equal here, even if their contents match.
        return this == other
                || ((other instanceof StatementStatusItem) && status == ((StatementStatusItem) other).status);
    }

    @Override
    public int hashCode() {
        return status.hashCode();
    }

    @Override
    public String toString() {
        return "StatementStatusItem(status=" + status + ")";
    }
}
