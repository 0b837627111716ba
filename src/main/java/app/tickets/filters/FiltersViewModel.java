package app.tickets.filters;

import app.company.model.ChannelViewModel;
import app.settings.NavigatorHolder;
import app.payment3.CoroutineFlowUtils;
import kotlinx.coroutines.flow.StateFlow;
import statefactory.Lazies;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

/**
 * View model of the ticket filter screen. It exposes its state store as the navigator.
 */
public final class FiltersViewModel extends ChannelViewModel implements NavigatorHolder {
    public final StateFlow store;

    public FiltersViewModel(FiltersModel filtersModel) {
        // initialFilters and filters both start as the passed model, so they compare equal until
        // the first change.
        this.store = Lazies.createStateFlow(this, new FenveTraState(filtersModel, filtersModel), null, 6);
    }

    @Override // app.settings.NavigatorHolder
    public final StateFlow getNavigator() {
        return this.store;
    }

    /** The period row was clicked: the date range picker opens. */
    public final void onPeriodClicked() {
        CoroutineFlowUtils.collectFromSource(this, true, new LoadCountryList(2, null));
    }

    /** The apply button was clicked: back to the tickets list with these filters. */
    public final void onApplyButtonClicked() {
        CoroutineFlowUtils.collectFromSource(this, true, new ShowCountryList(2, null));
    }

    /** The reset button was clicked: every filter back to its default. */
    public final void onResetButtonClicked() {
        CoroutineFlowUtils.collectFromSource(this, true, new LoadCountries(2, null));
    }

    /** The switch was turned: closed tickets hidden or shown. */
    public final void onClosedTicketsHiddenChanged(boolean hidden) {
        CoroutineFlowUtils.collectFromSource(this, true, new SetLoading(hidden, null));
    }

    /** The date range picker confirmed a range (first and last day, epoch milliseconds). */
    public final void onDateRangeSelected(kotlin.Pair range) {
        CoroutineFlowUtils.collectFromSource(this, true, new SelectCountry(range, null));
    }
}
