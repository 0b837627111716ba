/*
 * List item carrying the attachments header description. Item and content checks both use full
 * equality, so any change in the description makes both checks fail.
 */
package feature.statements.attachments;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class StatementAttachmentsHeaderItem implements ItemMatcher {
    public final String description;

    public StatementAttachmentsHeaderItem(String description) {
        // A null description is rejected, so hashCode and toString can use the field directly.
        AppUtilsKt.checkNotNullParameter(description, "description");
        this.description = description;
    }

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        // The arguments are in the reverse order from matchesItem, but both compare this item to
        // other with equalsNullable.
        return AppUtilsKt.equalsNullable(other, this);
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || ((other instanceof StatementAttachmentsHeaderItem)
                && AppUtilsKt.equalsNullable(description, ((StatementAttachmentsHeaderItem) other).description));
    }

    @Override
    public int hashCode() {
        return description.hashCode();
    }

    @Override
    public String toString() {
        return TextHelpers.appendTwo(new StringBuilder("StatementAttachmentsHeaderItem(description="), description, ")");
    }
}
