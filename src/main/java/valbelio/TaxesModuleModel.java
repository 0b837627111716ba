/*
 * Home screen taxes module holding an optional title and a BigDecimal value, with its type always
 * HomeModuleType.TAXES; all three fields take part in equality, hashing and toString.
 */
package valbelio;

import app.support.AppUtilsKt;

import java.math.BigDecimal;

import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class TaxesModuleModel {

    public final String title;
    public final BigDecimal value;
    public final HomeModuleType type;

    /**
     * Only value is checked. title may be passed as null, and hashCode treats a null title as
     * hashing to 0.
     */
    public TaxesModuleModel(String title, BigDecimal bigDecimal) {
        HomeModuleType homeModuleType = HomeModuleType.TAXES;
        AppUtilsKt.checkParameter(bigDecimal, "value");
        AppUtilsKt.checkParameter(homeModuleType, "type");
        this.title = title;
        this.value = bigDecimal;
        this.type = homeModuleType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxesModuleModel)) {
            return false;
        }
        TaxesModuleModel taxesModuleModel = (TaxesModuleModel) other;
        // Two null titles compare equal here, so instances differing only by a missing title still
        // need equal values to match.
        if (!AppUtilsKt.areEqual(this.title, taxesModuleModel.title)) {
            return false;
        }
        if (!AppUtilsKt.areEqual(this.value, taxesModuleModel.value)) {
            return false;
        }
        return this.type == taxesModuleModel.type;
    }

    @Override
    public final int hashCode() {
        // The title hash, or 0, times 31 is combined with the value, and the type hash is added
        // last.
        return this.type.hashCode() + org.spongycastle.crypto.digests.a_2.d(this.value, (this.title == null ? 0 : this.title.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        return "TaxesModuleModel(title=" + this.title + ", value=" + this.value + ", type=" + this.type + ")";
    }
}
