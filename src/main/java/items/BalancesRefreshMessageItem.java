/*
 * Stateless marker item exposed as the shared INSTANCE; equals accepts any
 * BalancesRefreshMessageItem and hashCode is a constant, so even separately constructed instances
 * compare and hash alike, and both matchers reduce to that equality.
 */
package items;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

public final class BalancesRefreshMessageItem implements ItemMatcher {
    public static final BalancesRefreshMessageItem INSTANCE = new BalancesRefreshMessageItem();

    @Override
    public final boolean matchesItem(ItemMatcher item) {
        return AppUtilsKt.equalsNullable(this, item);
    }

    @Override
    public final boolean matchesContent(ItemMatcher item) {
        return AppUtilsKt.equalsNullable(this, item);
    }

    @Override
    public final String toString() {
        return "BalancesRefreshMessageItem";
    }

    @Override
    public final int hashCode() {
        return -1680078938;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof BalancesRefreshMessageItem;
    }
}
