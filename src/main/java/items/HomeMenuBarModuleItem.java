/*
 * Wraps a list as one ItemMatcher. matchesContent is true for any other HomeMenuBarModuleItem,
 * whatever the list holds, while matchesItem and equals compare the lists themselves.
 */
package items;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

import java.util.ArrayList;
import java.util.List;

public final class HomeMenuBarModuleItem implements ItemMatcher {
    public final List items;

    /**
     * The caller's list is kept by reference, not copied, so changing it afterwards changes
     * equality and hashCode; a null list would make hashCode throw.
     */
    public HomeMenuBarModuleItem(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean matchesItem(ItemMatcher item) {
        return AppUtilsKt.equalsNullable(this, item);
    }

    @Override
    public final boolean matchesContent(ItemMatcher item) {
        return item instanceof HomeMenuBarModuleItem;
    }

    @Override
    public final String toString() {
        return TextHelpers.appendList(new StringBuilder("HomeMenuBarModuleItem(items="), this.items, ")");
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HomeMenuBarModuleItem) {
                HomeMenuBarModuleItem other = (HomeMenuBarModuleItem) o;
                return AppUtilsKt.equalsNullable(this.items, other.items);
            }

            return false;
        } else {
            return true;
        }
    }
}
