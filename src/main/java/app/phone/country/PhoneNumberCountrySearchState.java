/*
 * Immutable snapshot of the country search screen. It holds the list of items to show and the
 * current LoadingState, with value-style equality, hashing and text form.
 */
package app.phone.country;

import app.support.AppUtilsKt;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

public final class PhoneNumberCountrySearchState {
    public final List items;
    public final LoadingState loadingState;

    public PhoneNumberCountrySearchState(List list, LoadingState loadingState) {
        // Only loadingState is checked for null here, and items is stored as given.
        AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
        this.items = list;
        this.loadingState = loadingState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberCountrySearchState)) {
            return false;
        }
        PhoneNumberCountrySearchState phoneNumberCountrySearchState = (PhoneNumberCountrySearchState) obj;
        return AppUtilsKt.equalsNullable(this.items, phoneNumberCountrySearchState.items) && this.loadingState == phoneNumberCountrySearchState.loadingState;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as the items hash times 31 plus the loadingState hash; for example,
        // hashes 10 and 3 give 313.
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PhoneNumberCountrySearchState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
