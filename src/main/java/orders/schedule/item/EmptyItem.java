package orders.schedule.item;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

/**
 * Stateless singleton without its own equals, so matchesItem falls back to Object.equals.
 * Reuse INSTANCE rather than constructing new ones.
 */
public final class EmptyItem implements ItemMatcher {
    public static final EmptyItem INSTANCE = new EmptyItem();

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        return itemMatcher instanceof EmptyItem;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        return AppUtilsKt.equalsNullable(this, itemMatcher);
    }
}
