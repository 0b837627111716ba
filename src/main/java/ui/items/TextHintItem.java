/*
 * Immutable list item showing a hint title. matchesItem and matchesContent both compare the whole
 * item through equalsNullable, and equals compares only title. hashCode is the title's hash, so
 * items that are equal hash the same.
 */
package ui.items;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class TextHintItem implements ItemMatcher {
    public final StringResource title;

    public TextHintItem(StringResource title) {
        AppUtilsKt.checkNotNullParameter(title, "title");
        this.title = title;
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
        if (!(obj instanceof TextHintItem)) {
            return false;
        }
        // title is checked for null at construction, so two hint items are equal exactly when
        // their titles are equal.
        return AppUtilsKt.equalsNullable(this.title, ((TextHintItem) obj).title);
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        return h7_2.k(new StringBuilder("TextHintItem(title="), this.title, ")");
    }
}
