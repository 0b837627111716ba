/*
 * A stateless marker row shared through INSTANCE. It overrides neither equals nor hashCode, so
 * both matcher checks hand equalsNullable an item that has only Object's equals.
 */
package ui.items;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

public final class HiddenItem implements ItemMatcher {
    public static final HiddenItem INSTANCE = new HiddenItem();

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }
}
