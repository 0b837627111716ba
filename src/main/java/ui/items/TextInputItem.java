/*
 * Immutable list item for one text field, identified by code and holding its value, title and
 * enabled flag. matchesContent compares code only, while matchesItem compares the whole item
 * through equalsNullable, so it is stricter.
 */
package ui.items;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core_utils.StringResource;

import unnamed.TextHelpers;

public final class TextInputItem implements ItemMatcher {
    public final String code;
    public final boolean isEnabled;
    public final StringResource title;
    public final String value;

    public TextInputItem(String code, String value, StringResource title, boolean isEnabled) {
        AppUtilsKt.checkNotNullParameter(code, "code");
        AppUtilsKt.checkNotNullParameter(value, "value");
        AppUtilsKt.checkNotNullParameter(title, "title");
        this.code = code;
        this.value = value;
        this.title = title;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        // Example: two items with code "phone" and values "1" and "2" give true here but false
        // from matchesItem, because their values differ.
        return (other instanceof TextInputItem) && AppUtilsKt.equalsNullable(((TextInputItem) other).code, this.code);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextInputItem)) {
            return false;
        }
        TextInputItem textInputItem = (TextInputItem) obj;
        // All four fields must match, and code, value and title cannot be null because the
        // constructor checks them.
        return AppUtilsKt.equalsNullable(this.code, textInputItem.code) && AppUtilsKt.equalsNullable(this.value, textInputItem.value) && AppUtilsKt.equalsNullable(this.title, textInputItem.title) && this.isEnabled == textInputItem.isEnabled;
    }

    public final int hashCode() {
        // Uses code, value, title and isEnabled, the same fields equals compares.
        return Boolean.hashCode(this.isEnabled) + a_2.f(this.title, h7_2.c(this.value, this.code.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextInputItem(code=");
        sb.append(this.code);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isEnabled=");
        return TextHelpers.appendBoolean(sb, this.isEnabled, ")");
    }
}
