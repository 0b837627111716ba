/*
 * Wraps a list as one ItemMatcher. matchesContent returns true for any other BannerListItem
 * whatever its list holds, while matchesItem and equals compare the lists, so a changed list
 * matches on content but not as a whole.
 */
package items;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

import java.util.ArrayList;
import java.util.List;

public final class BannerListItem implements ItemMatcher {
    public final List items;

    /**
     * The caller's list is stored as is, not copied, so later changes to it alter equals and
     * hashCode; it must be non-null for hashCode.
     */
    public BannerListItem(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean matchesItem(ItemMatcher item) {
        return AppUtilsKt.equalsNullable(this, item);
    }

    @Override
    public final boolean matchesContent(ItemMatcher item) {
        return item instanceof BannerListItem;
    }

    @Override
    public final String toString() {
        return TextHelpers.appendList(new StringBuilder("BannerListItem(items="), this.items, ")");
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BannerListItem) {
                BannerListItem other = (BannerListItem) o;
                return AppUtilsKt.equalsNullable(this.items, other.items);
            }

            return false;
        } else {
            return true;
        }
    }
}
