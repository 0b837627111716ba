/*
 * Describes a date-picker field keyed by a non-null code. It carries an optional selected date, a
 * title, an enabled flag and optional SendTokenContinuation constraints. matchesContent pairs
 * fields by code only, so a field whose date or enabled state changes still counts as the same
 * field. equals, hashCode and matchesItem take all five properties into account.
 */
package ui.items;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import java.time.LocalDate;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core_utils.StringResource;

public final class DatePickerItem implements ItemMatcher {
    public final String code;
    public final SendTokenContinuation dateConstraints;
    public final boolean isEnabled;
    public final StringResource title;
    public final LocalDate value;

    /**
     * Only code and title are null-checked. value and dateConstraints may be null, and equals,
     * hashCode and toString each handle null for both.
     */
    public DatePickerItem(String code, LocalDate value, StringResource title, boolean isEnabled, SendTokenContinuation dateConstraints) {
        AppUtilsKt.checkNotNullParameter(code, "code");
        AppUtilsKt.checkNotNullParameter(title, "title");
        this.code = code;
        this.value = value;
        this.title = title;
        this.isEnabled = isEnabled;
        this.dateConstraints = dateConstraints;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        // Another item type never matches, even when it has the same code.
        return (other instanceof DatePickerItem) && AppUtilsKt.equalsNullable(((DatePickerItem) other).code, this.code);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatePickerItem)) {
            return false;
        }
        DatePickerItem datePickerItem = (DatePickerItem) other;
        if (!AppUtilsKt.equalsNullable(this.code, datePickerItem.code)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.value, datePickerItem.value)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.title, datePickerItem.title)) {
            return false;
        }
        if (this.isEnabled != datePickerItem.isEnabled) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.dateConstraints, datePickerItem.dateConstraints);
    }

    public final int hashCode() {
        // Worked example: code "a" gives 97 * 31 = 3007. With no date the value adds 0, giving
        // 3007 * 31 = 93217 before title and isEnabled are folded in.
        int codeHash = this.code.hashCode() * 31;
        LocalDate date = this.value;
        int hash = a_2.g(this.isEnabled, a_2.f(this.title, (codeHash + (date == null ? 0 : date.hashCode())) * 31, 31), 31);
        // The constraints object's own hashCode is not called here; a non-null value adds
        // -1386853715, the number PastAndPresent.hashCode returns, and null adds 0.
        SendTokenContinuation constraints = this.dateConstraints;
        // the only constraints implementation is PastAndPresent, whose hash is constant
        return hash + (constraints != null ? -1386853715 : 0);
    }

    public final String toString() {
        return "DatePickerItem(code=" + this.code + ", value=" + this.value + ", title=" + this.title + ", isEnabled=" + this.isEnabled + ", dateConstraints=" + this.dateConstraints + ")";
    }
}
