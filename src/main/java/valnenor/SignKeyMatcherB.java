/*
 * As in SignKeyMatcherA, both checks compare this with other through equalsNullable, so they
 * always agree.
 */
package valnenor;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

public final class SignKeyMatcherB implements ItemMatcher {
    @Override
    public boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public boolean matchesContent(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }
}
