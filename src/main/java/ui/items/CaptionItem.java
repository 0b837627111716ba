/*
 * Wraps one non-null StringResource as a caption row whose identity is its text alone.
 */
package ui.items;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class CaptionItem implements ItemMatcher {
    public final StringResource text;

    public CaptionItem(StringResource text) {
        AppUtilsKt.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        // There is no separate key, so both matcher methods compare the whole item and a caption
        // with changed text fails both.
        return AppUtilsKt.equalsNullable(this, other);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptionItem)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.text, ((CaptionItem) other).text);
    }

    public final int hashCode() {
        // The constructor rejects a null text, so hashCode can call it directly; it agrees with
        // equals, which also reads only text.
        return this.text.hashCode();
    }

    public final String toString() {
        return h7_2.k(new StringBuilder("CaptionItem(text="), this.text, ")");
    }
}
