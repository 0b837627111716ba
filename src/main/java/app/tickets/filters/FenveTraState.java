/*
 * Immutable state of the ticket filters screen: the filters the screen was opened with and the
 * filters being edited now. FilterStateReducer and ResetFiltersReducer build new states through
 * withFilters. withFilters keeps the initial filters and swaps only the current ones, so the
 * opened-with values stay fixed for the life of the screen.
 */
package app.tickets.filters;

import app.support.AppUtilsKt;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

public final class FenveTraState {
    public final FiltersModel filters;
    public final FiltersModel initialFilters;

    /**
     * The first argument is the initial filters and the second is the current ones;
     * FiltersViewModel passes the same model for both.
     */
    public FenveTraState(FiltersModel filtersModel, FiltersModel filtersModel2) {
        this.initialFilters = filtersModel;
        this.filters = filtersModel2;
    }

    public static FenveTraState withFilters(FenveTraState fenveTraState, FiltersModel filtersModel) {
        FiltersModel filtersModel2 = fenveTraState.initialFilters;
        fenveTraState.getClass();
        // Throws if the source state has null initial filters, so a copy never carries a null
        // starting point forward.
        AppUtilsKt.checkNotNullParameter(filtersModel2, "initialFilters");
        return new FenveTraState(filtersModel2, filtersModel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenveTraState)) {
            return false;
        }
        FenveTraState fenveTraState = (FenveTraState) obj;
        return AppUtilsKt.equalsNullable(this.initialFilters, fenveTraState.initialFilters) && AppUtilsKt.equalsNullable(this.filters, fenveTraState.filters);
    }

    @Override
    public final int hashCode() {
        return this.filters.hashCode() + (this.initialFilters.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FenveTraState(initialFilters=" + this.initialFilters + ", filters=" + this.filters + ")";
    }
}
