/*
 * View model behind the country search screen. It holds the raw country list, a region resolver
 * for dialing codes and a context holder for titles. It exposes a state store whose start action
 * is LoadCountriesContinuation, which fills sortedCountries and then starts the search.
 */
package app.phone.country;

import app.company.model.ChannelViewModel;
import app.context3.ContextHolder;
import app.settings.NavigatorHolder;
import app.store.ReadonlyStateFlow;
import app.util.CacheDefaults;
import app.util.Lazies;
import phone.region.PhoneRegionResolver;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.selvotec.core.presentation.model.LoadingState;

public final class PhoneNumberCountrySearchViewModel extends ChannelViewModel implements NavigatorHolder {
    public final List countries;
    /**
     * Search query, which starts as an empty string.
     */
    public final MutableStateFlow queryFlow;
    public final PhoneRegionResolver phoneNumberFormatter;
    public final ReadonlyStateFlow store;
    /**
     * Mutable: it holds CacheDefaults.INSTANCE until LoadCountriesContinuation replaces it with
     * the sorted items.
     */
    public List sortedCountries;
    public final ContextHolder resources;

    public PhoneNumberCountrySearchViewModel(List list, PhoneRegionResolver phoneRegionResolver, ContextHolder contextHolder) {
        this.countries = list;
        this.phoneNumberFormatter = phoneRegionResolver;
        this.resources = contextHolder;
        // The first state has CacheDefaults.INSTANCE as its items and LOADED as its loading state.
        this.store = Lazies.createStateFlow(this, new PhoneNumberCountrySearchState(CacheDefaults.INSTANCE, LoadingState.LOADED), new LoadCountriesContinuation(this, null), 2);
        this.queryFlow = StateFlowKt.MutableStateFlow("");
        this.sortedCountries = CacheDefaults.INSTANCE;
    }

    @Override // app.settings.NavigatorHolder
    public final ReadonlyStateFlow getNavigator() {
        // The navigator handed out is the state store itself.
        return this.store;
    }
}
