/*
 * Holds the chips of the schedule's professions row for the ItemMatcher checks; equals and
 * hashCode rest on the chip list alone, so two rows with the same chips in the same order are
 * equal.
 */
package orders.schedule.item;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import java.util.List;

/** The professions' row of the orders schedule: its chips (ChipState), one a profession. */
public final class ProfessionsItem implements ItemMatcher {
    public final List items;

    public ProfessionsItem(List items) {
        AppUtilsKt.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        // Any other professions row passes this check, whatever its chips; differing chips show
        // only through equals.
        return other instanceof ProfessionsItem;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ProfessionsItem && items.equals(((ProfessionsItem) other).items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }
}
