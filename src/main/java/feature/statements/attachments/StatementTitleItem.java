/*
 * List item holding a non-null name shown as a title. Identity matching compares the name, while
 * content matching accepts any other title item. For example, items named "A" and "B" match by
 * content but not as items.
 */
package feature.statements.attachments;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class StatementTitleItem implements ItemMatcher {
    public final String name;

    public StatementTitleItem(String name) {
        AppUtilsKt.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        return other instanceof StatementTitleItem;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || ((other instanceof StatementTitleItem)
                && AppUtilsKt.equalsNullable(name, ((StatementTitleItem) other).name));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return TextHelpers.appendTwo(new StringBuilder("StatementTitleItem(name="), name, ")");
    }
}
