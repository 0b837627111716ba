/*
 * Models a phone input field keyed by code, with a required value, a title and an enabled flag
 * taken straight from the caller. matchesContent pairs fields by code alone, so a changed number
 * or enabled state keeps the same field identity. equals, hashCode and matchesItem use all four
 * fields in the same order, so they stay consistent.
 */
package ui.items;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import org.spongycastle.crypto.digests.a_2;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

import unnamed.TextHelpers;

public final class PhoneInputItem implements ItemMatcher {
    public final String code;
    public final boolean isEnabled;
    public final StringResource title;
    public final String value;

    /**
     * Unlike NumberInputItem, value must be non-null here and isEnabled comes from the argument
     * rather than being fixed to true.
     */
    public PhoneInputItem(String code, String value, StringResource title, boolean isEnabled) {
        AppUtilsKt.checkNotNullParameter(code, "code");
        AppUtilsKt.checkNotNullParameter(value, "value");
        AppUtilsKt.checkNotNullParameter(title, "title");
        this.code = code;
        this.value = value;
        this.title = title;
        this.isEnabled = isEnabled;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        // A different item type never matches, even one with the same code.
        return (other instanceof PhoneInputItem) && AppUtilsKt.equalsNullable(((PhoneInputItem) other).code, this.code);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneInputItem)) {
            return false;
        }
        PhoneInputItem phoneInputItem = (PhoneInputItem) other;
        if (!AppUtilsKt.equalsNullable(this.code, phoneInputItem.code)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.value, phoneInputItem.value)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.title, phoneInputItem.title)) {
            return false;
        }
        return this.isEnabled == phoneInputItem.isEnabled;
    }

    public final int hashCode() {
        // Example: code "a" seeds 97 * 31 = 3007 before value and title are folded in. At the end
        // isEnabled adds 1231 when true or 1237 when false.
        return Boolean.hashCode(this.isEnabled) + a_2.f(this.title, h7_2.c(this.value, this.code.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PhoneInputItem(code=");
        sb.append(this.code);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isEnabled=");
        return TextHelpers.appendBoolean(sb, this.isEnabled, ")");
    }
}
