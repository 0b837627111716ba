/*
 * List item wrapping one TaxModel. Its equality, hash and text all come from tax alone, so two
 * items holding equal taxes compare equal.
 */
package tax;

import app.support.AppUtilsKt;
import app.context3.ItemMatcher;
import ru.selvotec.feature_taxes.domain.model.TaxModel;

public final class TaxItem implements ItemMatcher {
    public final TaxModel tax;

    public TaxItem(TaxModel taxModel) {
        AppUtilsKt.checkNotNullParameter(taxModel, "tax");
        this.tax = taxModel;
    }

    /**
     * matchesItem and matchesContent both compare whole items through AppUtilsKt.equalsNullable,
     * with the arguments swapped; neither compares individual fields.
     */
    @Override
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(other, this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxItem)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.tax, ((TaxItem) other).tax);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: items with equal tax get equal hash codes.
        return this.tax.hashCode();
    }

    @Override
    public final String toString() {
        return "TaxItem(tax=" + this.tax + ")";
    }
}
