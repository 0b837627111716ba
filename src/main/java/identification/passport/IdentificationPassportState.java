/*
 * Holds what the passport step screen shows: the identification progress and the list of items for
 * the adapter. The view model seeds it with the progress for PASSPORT_OR_ID_CARD and
 * CacheDefaults.INSTANCE as the items. Two states are equal when both fields are equal.
 */
package identification.passport;

import app.support.AppUtilsKt;

import java.util.List;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;

public final class IdentificationPassportState {
    public final IdentificationProgress identificationProgress;
    public final List items;

    public IdentificationPassportState(IdentificationProgress identificationProgress, List items) {
        AppUtilsKt.checkNotNullParameter(items, "items");
        this.identificationProgress = identificationProgress;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdentificationPassportState)) return false;
        IdentificationPassportState that = (IdentificationPassportState) other;
        IdentificationProgress otherProgress = that.identificationProgress;
        if (!AppUtilsKt.equalsNullable(identificationProgress, otherProgress)) return false;
        if (!AppUtilsKt.equalsNullable(items, that.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // identificationProgress may be null and then counts as 0. items is not null-guarded here
        // because the constructor checks it. Example: a progress hash of 2 and an items hash of 5
        // give 2 * 31 + 5 = 67.
        int result = (identificationProgress == null ? 0 : identificationProgress.hashCode()) * 31;
        return items.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "IdentificationPassportState(identificationProgress=" + identificationProgress + ", items=" + items + ")";
    }
}
