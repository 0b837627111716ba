/*
 * Wraps one non-null StringResource as a group heading row, identified only by that title.
 */
package ui.items;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class TextGroupItem implements ItemMatcher {
    public final StringResource title;

    public TextGroupItem(StringResource title) {
        AppUtilsKt.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        // Both matcher checks compare the whole item, so a heading with a changed title fails both
        // rather than counting as the same row.
        return AppUtilsKt.equalsNullable(this, other);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGroupItem)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.title, ((TextGroupItem) other).title);
    }

    public final int hashCode() {
        // The constructor rejects a null title, so it can be hashed directly; this matches equals,
        // which reads only the title.
        return this.title.hashCode();
    }

    public final String toString() {
        return h7_2.k(new StringBuilder("TextGroupItem(title="), this.title, ")");
    }
}
