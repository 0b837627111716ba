/*
 * Holds an agent name and a BigDecimal amount and answers the ItemMatcher checks. matchesItem
 * requires both fields equal, while matchesContent compares only agentName.
 */
package app.tax.details;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import java.math.BigDecimal;

public final class TaxDetailsItem implements ItemMatcher {
    
    public final String agentName;
    public final BigDecimal amount;

    /**
     * Takes amount first, then agentName, the reverse of the field order; both must be non-null.
     */
    public TaxDetailsItem(BigDecimal amount, String agentName) {
        AppUtilsKt.checkNotNullParameter(agentName, "agentName");
        AppUtilsKt.checkNotNullParameter(amount, "amount");
        this.agentName = agentName;
        this.amount = amount;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher newItem) {
        return AppUtilsKt.equalsNullable(this, newItem);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher newItem) {
        // A changed amount for the same agentName still matches content.
        return (newItem instanceof TaxDetailsItem) ? AppUtilsKt.equalsNullable(((TaxDetailsItem) newItem).agentName, this.agentName) : false;
    }


    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaxDetailsItem)) {
            return false;
        }
        TaxDetailsItem taxDetailsItem = (TaxDetailsItem) o;
        if (!AppUtilsKt.equalsNullable(this.agentName, taxDetailsItem.agentName)) {
            return false;
        }
        if (AppUtilsKt.equalsNullable(this.amount, taxDetailsItem.amount)) {
            return true;
        }
        return false;
    }


    public final int hashCode() {
        // agentName hash × 31 plus amount hash, over the same fields equals checks.
        return this.amount.hashCode() + (this.agentName.hashCode() * 31);
    }


    public final String toString() {
        return "TaxDetailsItem(agentName=" + this.agentName + ", amount=" + this.amount + ")";
    }
}
