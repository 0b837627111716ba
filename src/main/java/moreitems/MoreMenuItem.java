/*
 * Holds one row of the More screen as a value. Equality and hashing cover all five fields. The two
 * matcher methods split identity from content: a row is the same item when it leads to the same
 * module type, and it matches in content only when every field is equal.
 */
package moreitems;

import app.document.state.FlowItemMatcher;
import app.document.state.FlowState;
import app.support.AppUtilsKt;
import app.context3.ItemMatcher;
import ru.selvotec.core_utils.StringResource;

/**
 * A row of the More screen: an icon, a title, an optional subtitle and badge, and the module type
 * that a click leads to.
 */
public final class MoreMenuItem implements FlowItemMatcher {
    public final Integer icon;
    public final StringResource title;
    public final StringResource subtitle;
    public final boolean showBadge;
    public final FlowState type;

    /**
     * Title and type are checked as non-null; icon and subtitle may be null.
     */
    public MoreMenuItem(Integer icon, StringResource title, StringResource subtitle, boolean showBadge, FlowState type) {
        AppUtilsKt.checkNotNullParameter(title, "title");
        AppUtilsKt.checkNotNullParameter(type, "type");
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.showBadge = showBadge;
        this.type = type;
    }

    /**
     * A row with no subtitle and no badge.
     */
    public MoreMenuItem(Integer icon, StringResource title, FlowState type) {
        this(icon, title, null, false, type);
    }

    @Override
    public final FlowState getState() {
        // The module type that the row leads to serves as its flow state.
        return type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoreMenuItem)) {
            return false;
        }
        MoreMenuItem item = (MoreMenuItem) other;
        return AppUtilsKt.equalsNullable(icon, item.icon) && AppUtilsKt.equalsNullable(title, item.title)
                && AppUtilsKt.equalsNullable(subtitle, item.subtitle) && showBadge == item.showBadge
                && AppUtilsKt.equalsNullable(type, item.type);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, so equal rows hash alike.
        return java.util.Objects.hash(icon, title, subtitle, showBadge, type);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        // True only when every field is equal. For example, two rows of one type, one with
        // showBadge true and one with it false, match as items but not here.
        return AppUtilsKt.equalsNullable((Object) this, (Object) other);
    }

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        // The same row is the one that leads to the same module type.
        return other instanceof MoreMenuItem && AppUtilsKt.equalsNullable(type, ((MoreMenuItem) other).type);
    }

    @Override
    public final String toString() {
        return "MoreMenuItem(icon=" + icon + ", title=" + title + ", subtitle=" + subtitle + ", showBadge=" + showBadge + ", type=" + type + ")";
    }
}
