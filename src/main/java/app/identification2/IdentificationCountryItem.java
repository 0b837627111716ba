/*
 * Holds a code, a title and a selection flag and answers the ItemMatcher checks. matchesItem needs
 * all three fields equal through equals, while matchesContent compares only code. hashCode and
 * toString cover the same three fields.
 */
package app.identification2;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core_utils.StringResource;

import unnamed.TextHelpers;

public final class IdentificationCountryItem implements ItemMatcher {

    public final String code;
    public final StringResource title;
    public final boolean selected;

    /**
     * code and title must be non-null; selected has no restriction.
     */
    public IdentificationCountryItem(String code, StringResource title, boolean selected) {
        AppUtilsKt.checkNotNullParameter(code, "code");
        AppUtilsKt.checkNotNullParameter(title, "title");
        this.code = code;
        this.title = title;
        this.selected = selected;
    }

    @Override
    public final boolean matchesItem(ItemMatcher newItem) {
        return AppUtilsKt.equalsNullable(this, newItem);
    }

    @Override
    public final boolean matchesContent(ItemMatcher newItem) {
        // Only code is compared, so toggling selected or changing title keeps this true while
        // matchesItem turns false.
        return newItem instanceof IdentificationCountryItem
                ? AppUtilsKt.equalsNullable(((IdentificationCountryItem) newItem).code, this.code) : false;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdentificationCountryItem)) {
            return false;
        }
        IdentificationCountryItem identificationCountryItem = (IdentificationCountryItem) o;
        if (!AppUtilsKt.equalsNullable(this.code, identificationCountryItem.code)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.title, identificationCountryItem.title)) {
            return false;
        }
        if (this.selected == identificationCountryItem.selected) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The code hash × 31 and the title go through a_2.f; selected's Boolean hash is then added
        // to that result.
        int iF = a_2.f(this.title, this.code.hashCode() * 31, 31);
        return Boolean.hashCode(this.selected) + iF;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("IdentificationCountryItem(code=");
        sb.append(this.code);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isSelected=");
        return TextHelpers.appendBoolean(sb, this.selected, ")");
    }
}
