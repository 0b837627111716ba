/*
 * Stateless item with no fields, so every instance equals every other and both matcher methods
 * reduce to that equality.
 */
package requisite;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import ru.selvotec.R;

public final class RequisiteHeadingItem implements ItemMatcher {

    @Override
    public boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public boolean matchesContent(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequisiteHeadingItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is a constant resource id, the same for all instances, as the always-true
        // equals requires.
        return Integer.hashCode(R.string.requisite_bank_account_recipient_title);
    }

    @Override
    public String toString() {
        return "RequisiteHeadingItem(text=2132018054)";
    }
}
