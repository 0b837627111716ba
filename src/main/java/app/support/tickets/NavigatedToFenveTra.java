/*
 * A navigation event that carries a FiltersModel. The constructor passes filters through
 * checkNotNullParameter before storing it, and equality, hashing and text all come from that one
 * field.
 */
package app.support.tickets;

import app.support.AppUtilsKt;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

public final class NavigatedToFenveTra implements TicketsNavEvent {

    public final FiltersModel filters;

    public NavigatedToFenveTra(final FiltersModel filters) {
        AppUtilsKt.checkNotNullParameter(filters, "filters");
        this.filters = filters;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NavigatedToFenveTra)) {
            return false;
        }

        final NavigatedToFenveTra navOptions = (NavigatedToFenveTra) other;

        // Two events are equal exactly when their filters are equal, which keeps equals consistent
        // with the hashCode below.
        if (!AppUtilsKt.equalsNullable(this.filters, navOptions.filters)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.filters.hashCode();
    }

    @Override
    public String toString() {
        return "NavigatedToFenveTra(filters=" + this.filters + ")";
    }
}
