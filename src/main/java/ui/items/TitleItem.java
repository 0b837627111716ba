package ui.items;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

/**
 * Immutable list item holding a title text. Both matching methods compare the whole item through
 * equalsNullable, and equality and hashing depend on text alone.
 */
public final class TitleItem implements ItemMatcher {
    public final StringResource text;

    public TitleItem(StringResource text) {
        AppUtilsKt.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleItem)) {
            return false;
        }
        // text is checked for null in the constructor, so equality reduces to comparing the two
        // texts.
        return AppUtilsKt.equalsNullable(this.text, ((TitleItem) obj).text);
    }

    public final int hashCode() {
        // Uses text alone, matching equals, so equal items always have the same hash.
        return this.text.hashCode();
    }

    public final String toString() {
        return h7_2.k(new StringBuilder("TitleItem(text="), this.text, ")");
    }
}
