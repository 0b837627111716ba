/*
 * Models a numeric input field keyed by code, with an optional text value and a title. The only
 * constructor always sets isEnabled to true, yet the flag still takes part in equals, hashCode and
 * toString. matchesContent pairs items by code, while matchesItem and equals compare all four
 * fields.
 */
package ui.items;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core_utils.StringResource;

import unnamed.TextHelpers;

public final class NumberInputItem implements ItemMatcher {
    public final String code;
    public final boolean isEnabled;
    public final StringResource title;
    public final String value;

    /**
     * code and title are checked non-null, but value is not, so a null value is stored and
     * toString prints it as "null".
     */
    public NumberInputItem(String code, String value, StringResource title) {
        AppUtilsKt.checkNotNullParameter(code, "code");
        AppUtilsKt.checkNotNullParameter(title, "title");
        this.code = code;
        this.value = value;
        this.title = title;
        this.isEnabled = true;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        // Another item type never matches, even a PhoneInputItem that has the same code.
        return (other instanceof NumberInputItem) && AppUtilsKt.equalsNullable(((NumberInputItem) other).code, this.code);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumberInputItem)) {
            return false;
        }
        NumberInputItem numberInputItem = (NumberInputItem) other;
        if (!AppUtilsKt.equalsNullable(this.code, numberInputItem.code)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.value, numberInputItem.value)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.title, numberInputItem.title)) {
            return false;
        }
        return this.isEnabled == numberInputItem.isEnabled;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true. Because isEnabled is always true, every hash ends
        // by adding 1231 to the folded code, value and title parts.
        return Boolean.hashCode(this.isEnabled) + a_2.f(this.title, h7_2.c(this.value, this.code.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NumberInputItem(code=");
        sb.append(this.code);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isEnabled=");
        return TextHelpers.appendBoolean(sb, this.isEnabled, ")");
    }
}
