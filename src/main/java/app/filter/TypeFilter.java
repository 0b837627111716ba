/*
 * Stateless singleton matcher: matchesItem compares itself with the given matcher through
 * AppUtilsKt.equalsNullable, while matchesContent accepts any TypeFilter instance.
 */
package app.filter;

import app.support.AppUtilsKt;

import app.context3.ItemMatcher;

public final class TypeFilter implements ItemMatcher {
    public static final TypeFilter INSTANCE = new TypeFilter();

    @Override
    public final boolean matchesItem(ItemMatcher item) {
        return AppUtilsKt.equalsNullable(this, item);
    }

    @Override
    public final boolean matchesContent(ItemMatcher item) {
        return item instanceof TypeFilter;
    }
}
