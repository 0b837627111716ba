/*
 * Immutable item pairing a StringResource title with an optional bank name string and an enabled
 * flag, with ItemMatcher matching and field-wise equality.
 */
package requisite;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import ru.selvotec.core_utils.StringResource;

import unnamed.TextHelpers;

public final class RequisiteBankSelectionItem implements ItemMatcher {

    public final StringResource bankTitle;

    public final String bankName;

    public final boolean isEnabled;

    /**
     * Parameters take bankName before bankTitle, the reverse of the field order; bankName is not
     * checked and may be null.
     */
    public RequisiteBankSelectionItem(String bankName, StringResource bankTitle, boolean isEnabled) {
        AppUtilsKt.checkNotNullParameter(bankTitle, "bankTitle");
        this.bankTitle = bankTitle;
        this.bankName = bankName;
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public boolean matchesContent(ItemMatcher other) {
        // Any other RequisiteBankSelectionItem matches on content regardless of title, name or
        // flag, while matchesItem above requires full equality.
        return other instanceof RequisiteBankSelectionItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequisiteBankSelectionItem)) {
            return false;
        }
        RequisiteBankSelectionItem requisiteBankSelectionItem = (RequisiteBankSelectionItem) other;
        // Fields are compared in the same order the hash uses: title, name, flag.
        if (!AppUtilsKt.equalsNullable(this.bankTitle, requisiteBankSelectionItem.bankTitle)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.bankName, requisiteBankSelectionItem.bankName)) {
            return false;
        }
        return this.isEnabled == requisiteBankSelectionItem.isEnabled;
    }

    @Override
    public int hashCode() {
        // A null bankName adds 0, so the hash becomes (title hash * 31) * 31 plus 1231 or 1237 for
        // the flag.
        int hashCode = ((this.bankTitle.hashCode() * 31) + (this.bankName == null ? 0 : this.bankName.hashCode())) * 31;
        return hashCode + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RequisiteBankSelectionItem(bankTitle=");
        sb.append(this.bankTitle);
        sb.append(", bankName=");
        sb.append(this.bankName);
        sb.append(", isEnabled=");
        return TextHelpers.appendBoolean(sb, this.isEnabled, ")");
    }
}
