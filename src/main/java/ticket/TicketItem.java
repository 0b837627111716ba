/*
 * List item for one ticket, with an id, a title, an optional subtitle, a status text and a status
 * colour, comparable through ItemMatcher in two ways. matchesItem requires the other item to be
 * equal in every field. matchesContent accepts any TicketItem with the same id, whatever its other
 * fields. equals and hashCode both cover all five fields.
 */
package ticket;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core_utils.StringResource;

public final class TicketItem implements ItemMatcher {
    public final String id;
    public final String title;
    public final StringResource subtitle;
    public final StringResource statusText;
    public final int statusColor;

    /**
     * Unlike the other references, subtitle is not passed to checkNotNullParameter, so a null
     * subtitle can be stored and later reaches equalsNullable and a_2.f unchanged.
     */
    public TicketItem(String id, String title, StringResource.IntResource intResource, StringResource statusText, int statusColor) {
        AppUtilsKt.checkNotNullParameter(id, "id");
        AppUtilsKt.checkNotNullParameter(title, "title");
        AppUtilsKt.checkNotNullParameter(statusText, "statusText");
        this.id = id;
        this.title = title;
        this.subtitle = intResource;
        this.statusText = statusText;
        this.statusColor = statusColor;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        // For example, two items with id "7" but different status colours match here, yet
        // matchesItem returns false for them.
        return (other instanceof TicketItem) && AppUtilsKt.equalsNullable(((TicketItem) other).id, this.id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketItem)) {
            return false;
        }
        TicketItem ticketItem = (TicketItem) obj;
        if (!AppUtilsKt.equalsNullable(this.id, ticketItem.id)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.title, ticketItem.title)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.subtitle, ticketItem.subtitle)) {
            return false;
        }
        // statusColor is a primitive int, so it is compared with == after the four reference
        // fields.
        return AppUtilsKt.equalsNullable(this.statusText, ticketItem.statusText) && this.statusColor == ticketItem.statusColor;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.statusColor) + a_2.f(this.statusText, a_2.f(this.subtitle, h7_2.c(this.title, this.id.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return a_2.o(new StringBuilder("TicketItem(id=").append(this.id).append(", title=").append(this.title)
                .append(", subtitle=").append(this.subtitle).append(", statusText=").append(this.statusText)
                .append(", statusColor="), this.statusColor, ")");
    }
}
