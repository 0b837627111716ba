/*
 * List item for the attachments button, carrying only whether the button is enabled.
 */
package feature.statements.attachments;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

public final class StatementAttachmentsButtonItem implements ItemMatcher {
    public final boolean isEnabled;

    public StatementAttachmentsButtonItem(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        // Item and content checks both use full equality, so toggling isEnabled makes both checks
        // fail.
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(other, this);
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || ((other instanceof StatementAttachmentsButtonItem) && isEnabled == ((StatementAttachmentsButtonItem) other).isEnabled);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isEnabled);
    }

    @Override
    public String toString() {
        return "StatementAttachmentsButtonItem(isEnabled=" + isEnabled + ")";
    }
}
