package app.tickets.filters;

import app.company.model.ChannelViewModel;
import app.settings.NavigatorHolder;
import app.store.ReadonlyStateFlow;
import app.util.Lazies;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

/**
 * View model of the ticket filter screen. It exposes its state store as the navigator.
 */
public final class FiltersViewModel extends ChannelViewModel implements NavigatorHolder {
    public final ReadonlyStateFlow store;

    public FiltersViewModel(FiltersModel filtersModel) {
        // initialFilters and filters both start as the passed model, so they compare equal until
        // the first change.
        this.store = Lazies.createStateFlow(this, new FenveTraState(filtersModel, filtersModel), null, 6);
    }

    @Override // app.settings.NavigatorHolder
    public final ReadonlyStateFlow getNavigator() {
        return this.store;
    }
}
