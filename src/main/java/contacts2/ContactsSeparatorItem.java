/*
 * Separator row with no data, shared as one instance; matchesContent accepts any separator.
 */
package contacts2;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

public final class ContactsSeparatorItem implements ItemMatcher {
    public static final ContactsSeparatorItem instance = new ContactsSeparatorItem();

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        return itemMatcher instanceof ContactsSeparatorItem;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        // No equals override exists, so this comes down to identity: it holds for the shared
        // instance but not for a separately created one.
        return AppUtilsKt.equalsNullable(this, itemMatcher);
    }
}
