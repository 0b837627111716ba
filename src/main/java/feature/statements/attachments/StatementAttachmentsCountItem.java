/*
 * List item showing the attachment count as ready-made text. Identity checks use full equality,
 * while content checks accept any other count item.
 */
package feature.statements.attachments;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class StatementAttachmentsCountItem implements ItemMatcher {
    public final String count;

    public StatementAttachmentsCountItem(String count) {
        // A null count is rejected, so hashCode can call count.hashCode directly.
        AppUtilsKt.checkNotNullParameter(count, "count");
        this.count = count;
    }

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        // Content matching ignores count. For example, counts "2" and "3" return true here, while
        // matchesItem returns false for them.
        return other instanceof StatementAttachmentsCountItem;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || ((other instanceof StatementAttachmentsCountItem)
                && AppUtilsKt.equalsNullable(count, ((StatementAttachmentsCountItem) other).count));
    }

    @Override
    public int hashCode() {
        return count.hashCode();
    }

    @Override
    public String toString() {
        return TextHelpers.appendTwo(new StringBuilder("StatementAttachmentsItem(count="), count, ")");
    }
}
