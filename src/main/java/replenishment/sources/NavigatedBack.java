/*
 * Value object carrying the replenishment source chosen when navigating back. Equality, hash and
 * text form all derive from that single source, so two instances with equal sources are
 * interchangeable.
 */
package replenishment.sources;

import app.support.AppUtilsKt;

import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource;

public final class NavigatedBack {
    public final ReplenishmentSource replenishmentSource;

    public NavigatedBack(ReplenishmentSource replenishmentSource) {
        // Null is rejected here, which lets hashCode call the source's hashCode without a null
        // check.
        AppUtilsKt.checkNotNullParameter(replenishmentSource, "replenishmentSource");
        this.replenishmentSource = replenishmentSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBack)) {
            return false;
        }
        // Compares the sources by value rather than by reference.
        if (!AppUtilsKt.equalsNullable(this.replenishmentSource, ((NavigatedBack) obj).replenishmentSource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.replenishmentSource.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedBack(replenishmentSource=" + this.replenishmentSource + ")";
    }
}
