/*
 * Holds one immutable row that describes an application entry: an id, a title and description, a
 * BigDecimal amount, an icon key with an overlay flag, and two colour ints. The two ItemMatcher
 * methods compare at two levels. matchesContent treats rows with the same id as the same entry,
 * while matchesItem passes the whole item to equalsNullable. equals and hashCode both cover all
 * eight fields in the same order, so they stay consistent with each other.
 */
package ui.items;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import java.math.BigDecimal;

import org.spongycastle.crypto.digests.a_2;

public final class ApplicationItem implements ItemMatcher {
    public final long id;
    public final String title;
    public final String description;
    public final BigDecimal amount;
    public final String icon;
    public final boolean overlayIcon;
    public final int iconColor;
    public final int sumTextColor;

    /**
     * title, description, amount and icon are checked as non-null before anything is stored. id
     * and the three primitive fields accept any value, zero included.
     */
    public ApplicationItem(long id, String title, String description, BigDecimal amount, String icon, boolean overlayIcon, int iconColor, int sumTextColor) {
        AppUtilsKt.checkNotNullParameter(title, "title");
        AppUtilsKt.checkNotNullParameter(description, "description");
        AppUtilsKt.checkNotNullParameter(amount, "amount");
        AppUtilsKt.checkNotNullParameter(icon, "icon");
        this.id = id;
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.icon = icon;
        this.overlayIcon = overlayIcon;
        this.iconColor = iconColor;
        this.sumTextColor = sumTextColor;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        // Only the id is compared, so two rows with id 7 but different amounts or colours still
        // match here. Null or any other item type never matches.
        return (other instanceof ApplicationItem) && ((ApplicationItem) other).id == this.id;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationItem)) {
            return false;
        }
        ApplicationItem applicationItem = (ApplicationItem) other;
        // The long id is compared first, so a different id returns false before any object field
        // is compared.
        if (this.id != applicationItem.id) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.title, applicationItem.title)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.description, applicationItem.description)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.amount, applicationItem.amount)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.icon, applicationItem.icon)) {
            return false;
        }
        if (this.overlayIcon != applicationItem.overlayIcon) {
            return false;
        }
        if (this.iconColor != applicationItem.iconColor) {
            return false;
        }
        return this.sumTextColor == applicationItem.sumTextColor;
    }

    public final int hashCode() {
        // The id seeds the hash as Long.hashCode(id) * 31; for example, id 5 gives 5 * 31 = 155.
        // sumTextColor is added last through Integer.hashCode, which returns the int unchanged.
        return Integer.hashCode(this.sumTextColor) + a_2.a(this.iconColor, a_2.g(this.overlayIcon, h7_2.c(this.icon, a_2.d(this.amount, h7_2.c(this.description, h7_2.c(this.title, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ApplicationItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", overlayIcon=");
        sb.append(this.overlayIcon);
        sb.append(", iconColor=");
        sb.append(this.iconColor);
        sb.append(", sumTextColor=");
        return a_2.o(sb, this.sumTextColor, ")");
    }
}
