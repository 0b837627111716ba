/*
 * Immutable value describing an order badge: a text resource plus three int values for background
 * colour, text colour and icon. Equality covers all four fields, and toString lists them in
 * declaration order.
 */
package app.orders2;

import app.support.AppUtilsKt;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core_utils.StringResource;

public final class OrderBadgeItem {

    public final StringResource text;

    public final int backgroundColor;
    public final int textColor;

    public final int icon;

    public OrderBadgeItem(StringResource text, int backgroundColor, int textColor, int icon) {
        // text is the only checked argument; hashCode dereferences it directly, so it must not be
        // null.
        AppUtilsKt.checkNotNullParameter(text, "text");
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderBadgeItem)) return false;
        OrderBadgeItem that = (OrderBadgeItem) other;
        if (!AppUtilsKt.equalsNullable(this.text, that.text)) return false;
        // Colours and icon are plain ints, so they are compared with != rather than through
        // equalsNullable.
        if (this.backgroundColor != that.backgroundColor) return false;
        if (this.textColor != that.textColor) return false;
        if (this.icon != that.icon) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode() * 31;
        result = a_2.a(this.backgroundColor, result, 31);
        result = a_2.a(this.textColor, result, 31);
        // icon is added last with no further multiply, so two badges that differ only in icon have
        // hashes that differ by exactly the icon difference, since Integer.hashCode returns the
        // value itself.
        result += Integer.hashCode(this.icon);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrderBadgeItem(");
        sb.append("text=").append(this.text);
        sb.append(", backgroundColor=").append(this.backgroundColor);
        sb.append(", textColor=").append(this.textColor);
        sb.append(", icon=").append(this.icon);
        sb.append(")");
        return sb.toString();
    }
}
