/*
 * A spacer row whose only property is an integer height.
 */
package ui.items;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import org.spongycastle.crypto.digests.a_2;

public final class SeparatorItem implements ItemMatcher {
    public final int height;

    public SeparatorItem(int height) {
        this.height = height;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        // Any two separators match on content whatever their heights. Only the fuller matchesItem
        // and equals checks require equal heights.
        return other instanceof SeparatorItem;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeparatorItem)) {
            return false;
        }
        return this.height == ((SeparatorItem) other).height;
    }

    public final int hashCode() {
        // Integer.hashCode returns height unchanged, so a height of 16 hashes to 16.
        return Integer.hashCode(this.height);
    }

    public final String toString() {
        return a_2.o(new StringBuilder("SeparatorItem(height="), this.height, ")");
    }
}
