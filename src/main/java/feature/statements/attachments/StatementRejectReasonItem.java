/*
 * List item showing a rejection reason title. Content matching accepts any other reject-reason
 * item, while identity matching needs an equal title.
 */
package feature.statements.attachments;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class StatementRejectReasonItem implements ItemMatcher {
    public final String title;

    public StatementRejectReasonItem(String title) {
        // The title is stored without a null check; equals compares it with equalsNullable.
        this.title = title;
    }

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        return other instanceof StatementRejectReasonItem;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || ((other instanceof StatementRejectReasonItem)
                && AppUtilsKt.equalsNullable(title, ((StatementRejectReasonItem) other).title));
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public String toString() {
        return TextHelpers.appendTwo(new StringBuilder("StatementRejectReasonItem(title="), title, ")");
    }
}
