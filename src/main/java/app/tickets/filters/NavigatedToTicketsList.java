/*
 * Navigation event that returns to the tickets list with the chosen filters. The event is compared
 * and hashed only by those filters.
 */
package app.tickets.filters;

import app.support.AppUtilsKt;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

public final class NavigatedToTicketsList implements NavigationEvent {
    public final FiltersModel filters;

    public NavigatedToTicketsList(FiltersModel filtersModel) {
        // Rejects null filters up front, which lets hashCode call filters.hashCode without a null
        // check.
        AppUtilsKt.checkNotNullParameter(filtersModel, "filters");
        this.filters = filtersModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToTicketsList)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.filters, ((NavigatedToTicketsList) obj).filters);
    }

    @Override
    public final int hashCode() {
        return this.filters.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToTicketsList(filters=" + this.filters + ")";
    }
}
