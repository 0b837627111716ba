/*
 * Models an email input field keyed by code, with a current value, a title, an enabled flag and a
 * flag for showing a disabled state. The constructor derives both flags from the isEnabled
 * argument and from bits of defaultsMask. matchesContent pairs fields by code only. equals,
 * hashCode and matchesItem use all five fields.
 */
package ui.items;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core_utils.StringResource;

import unnamed.TextHelpers;

public final class EmailInputItem implements ItemMatcher {
    public final String code;
    public final boolean isEnabled;
    public final boolean shouldShowDisabledState;
    public final StringResource title;
    public final String value;

    /**
     * code, value and title must be non-null. defaultsMask decides which flags take their default
     * instead of an argument.
     */
    public EmailInputItem(String code, String value, StringResource title, boolean isEnabled, int defaultsMask) {
        boolean enabled;
        AppUtilsKt.checkNotNullParameter(code, "code");
        AppUtilsKt.checkNotNullParameter(value, "value");
        AppUtilsKt.checkNotNullParameter(title, "title");
        // Bit 8 forces enabled to true whatever isEnabled says. Bit 16 alone sets
        // shouldShowDisabledState, which is false when that bit is clear. For example, mask 24
        // gives true/true, mask 16 with isEnabled false gives false/true, and mask 0 with
        // isEnabled false gives false/false.
        enabled = (defaultsMask & 8) != 0 ? true : isEnabled;
        boolean showDisabledState = (defaultsMask & 16) != 0;
        this.code = code;
        this.value = value;
        this.title = title;
        this.isEnabled = enabled;
        this.shouldShowDisabledState = showDisabledState;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        // Matching by code means that edits to value, title or either flag keep the same field
        // identity. Another item type never matches.
        return (other instanceof EmailInputItem) && AppUtilsKt.equalsNullable(((EmailInputItem) other).code, this.code);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailInputItem)) {
            return false;
        }
        EmailInputItem emailInputItem = (EmailInputItem) other;
        if (!AppUtilsKt.equalsNullable(this.code, emailInputItem.code)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.value, emailInputItem.value)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.title, emailInputItem.title)) {
            return false;
        }
        if (this.isEnabled != emailInputItem.isEnabled) {
            return false;
        }
        return this.shouldShowDisabledState == emailInputItem.shouldShowDisabledState;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.shouldShowDisabledState) + a_2.g(this.isEnabled, a_2.f(this.title, h7_2.c(this.value, this.code.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EmailInputItem(code=");
        sb.append(this.code);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", shouldShowDisabledState=");
        return TextHelpers.appendBoolean(sb, this.shouldShowDisabledState, ")");
    }
}
