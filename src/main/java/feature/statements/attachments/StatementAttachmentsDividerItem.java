/*
 * Stateless divider list item, shared through a single instance.
 */
package feature.statements.attachments;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

public final class StatementAttachmentsDividerItem implements ItemMatcher {
    /**
     * Without an equals override, equality is Object identity, so matchesItem holds for this
     * shared instance but not for separately built dividers.
     */
    public static final StatementAttachmentsDividerItem instance = new StatementAttachmentsDividerItem();

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        return other instanceof StatementAttachmentsDividerItem;
    }
}
