/*
 * List item that holds one description StringResource. matchesItem needs full equality, which
 * comes down to equal descriptions. matchesContent is true for any other TicketNotificationItem,
 * so two such items always match by content even when their descriptions differ.
 */
package ticket;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class TicketNotificationItem implements ItemMatcher {
    public final StringResource description;

    public TicketNotificationItem(StringResource description) {
        AppUtilsKt.checkNotNullParameter(description, "description");
        this.description = description;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        // A null other yields false, because instanceof is false for null.
        return other instanceof TicketNotificationItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TicketNotificationItem)) return false;
        TicketNotificationItem ticketNotificationItem = (TicketNotificationItem) o;
        return AppUtilsKt.equalsNullable(this.description, ticketNotificationItem.description);
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }

    @Override
    public final String toString() {
        return h7_2.k(new StringBuilder("TicketNotificationItem(description="), this.description, ")");
    }
}
