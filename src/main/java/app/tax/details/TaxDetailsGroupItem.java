/*
 * Holds a title and a BigDecimal amount and answers the ItemMatcher checks. matchesItem needs both
 * fields equal, while matchesContent compares only title. A new amount under the same title
 * therefore matches content but not item.
 */
package app.tax.details;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import java.math.BigDecimal;

import ru.selvotec.core_utils.StringResource;

public final class TaxDetailsGroupItem implements ItemMatcher {

    public final StringResource title;
    public final BigDecimal amount;

    /**
     * Takes amount first, then title, the reverse of the field order and of toString; both must be
     * non-null.
     */
    public TaxDetailsGroupItem(BigDecimal amount, StringResource title) {
        AppUtilsKt.checkNotNullParameter(title, "title");
        AppUtilsKt.checkNotNullParameter(amount, "amount");
        this.title = title;
        this.amount = amount;
    }

    @Override
    public final boolean matchesItem(ItemMatcher newItem) {
        return AppUtilsKt.equalsNullable(this, newItem);
    }

    @Override
    public final boolean matchesContent(ItemMatcher newItem) {
        boolean ret;
        ret = newItem instanceof TaxDetailsGroupItem;
        // The cast runs only after the instanceof check succeeds, so any other ItemMatcher returns
        // false without throwing.
        return ret ? AppUtilsKt.equalsNullable(((TaxDetailsGroupItem) newItem).title, this.title) : false;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        TaxDetailsGroupItem taxDetailsGroupItem;
        if (!(o instanceof TaxDetailsGroupItem)) {
            return false;
        }
        taxDetailsGroupItem = (TaxDetailsGroupItem) o;
        if (!AppUtilsKt.equalsNullable(this.title, taxDetailsGroupItem.title)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.amount, taxDetailsGroupItem.amount)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // title hash × 31 plus amount hash, over the same two fields equals compares.
        return this.amount.hashCode() + this.title.hashCode() * 31;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TaxDetailsGroupItem(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", amount=");
        stringBuilder.append(this.amount);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
