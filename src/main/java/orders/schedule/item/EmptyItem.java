package orders.schedule.item;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

/**
 * Stateless singleton without its own equals, so hasSameIdentity falls back to Object.equals.
 * Reuse INSTANCE rather than constructing new ones.
 */
public final class EmptyItem implements ItemMatcher {
    public static final EmptyItem INSTANCE = new EmptyItem();

    @Override // app.context3.ItemMatcher
    public final boolean hasSameContent(ItemMatcher itemMatcher) {
        return itemMatcher instanceof EmptyItem;
    }

    @Override // app.context3.ItemMatcher
    public final boolean hasSameIdentity(ItemMatcher itemMatcher) {
        return AppUtilsKt.equalsNullable(this, itemMatcher);
    }
}
