/*
 * A field-less placeholder row for an empty list, where any instance is equal to any other.
 */
package ui.items;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import ru.selvotec.R;

public final class EmptinessItem implements ItemMatcher {
    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        return other instanceof EmptinessItem;
    }

    public final boolean equals(Object other) {
        // The resource-id test compares a constant with itself, so the result rests only on the
        // instanceof check.
        return (other instanceof EmptinessItem) && R.string.applications_common_empty == R.string.applications_common_empty;
    }

    public final int hashCode() {
        // All instances share one hash, Integer.hashCode of that string resource id, which is the
        // id itself.
        return Integer.hashCode(R.string.applications_common_empty);
    }

    public final String toString() {
        return "EmptinessItem(text=2132017336)";
    }
}
