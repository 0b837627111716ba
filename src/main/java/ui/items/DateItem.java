/*
 * Wraps a single LocalDate as a row; equals, hashCode and both ItemMatcher checks depend only on
 * that date.
 */
package ui.items;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import java.time.LocalDate;

public final class DateItem implements ItemMatcher {
    public final LocalDate date;

    public DateItem(LocalDate date) {
        this.date = date;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        // With no key apart from the date, a row holding another date never matches on content
        // either. Both checks give the same answer for any pair.
        return AppUtilsKt.equalsNullable(this, other);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateItem)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.date, ((DateItem) other).date);
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return "DateItem(date=" + this.date + ")";
    }
}
