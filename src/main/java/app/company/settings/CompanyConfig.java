/*
 * Immutable value that pairs a CurrencyModel with a list of agreements, with equality, hashing and
 * text built from both fields.
 */
package app.company.settings;


import java.util.List;

import ru.selvotec.core_domain.model.CurrencyModel;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyConfig {
    public final CurrencyModel currency;
    public final List agreements;

    /**
     * Both references are stored as passed and the list is not copied, so later changes the caller
     * makes to it show up here.
     */
    public CompanyConfig(CurrencyModel currency, List agreements) {
        this.currency = currency;
        this.agreements = agreements;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompanyConfig)) {
            return false;
        }

        CompanyConfig that = (CompanyConfig) other;
        CurrencyModel otherCurrency = that.currency;
        if (!Intrinsics.areEqual(this.currency, otherCurrency)) return false;

        if (!Intrinsics.areEqual(agreements, that.agreements)) return false;
        else return true;
    }

    @Override
    public final int hashCode() {
        // The currency hash is scaled by 31 before the agreements hash is added: hashes 2 and 5
        // give 62 + 5 = 67.
        int hash = currency.hashCode() * 31;
        return agreements.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "CompanyConfigModel(currency=" + currency + ", agreements=" + agreements + ")";
    }
}
