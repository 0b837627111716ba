/*
 * Marks a fixed list entry. Both checks make the same equalsNullable comparison of this with
 * other, so they always agree.
 */
package valnenor;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

public final class SignKeyMatcherA implements ItemMatcher {
    @Override // ItemMatcher
    public boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // ItemMatcher
    public boolean matchesContent(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }
}
