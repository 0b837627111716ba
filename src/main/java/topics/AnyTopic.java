/*
 * Stateless matcher exposed as INSTANCE. matchesItem compares this object with the other through
 * equalsNullable. matchesContent accepts any AnyTopic, since there is no state to compare.
 */
package topics;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

public final class AnyTopic implements ItemMatcher {
    public static final AnyTopic INSTANCE = new AnyTopic();

    @Override
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        return AppUtilsKt.equalsNullable(this, itemMatcher);
    }

    @Override
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        return itemMatcher instanceof AnyTopic;
    }
}
