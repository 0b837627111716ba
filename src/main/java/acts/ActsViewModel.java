package acts;

import collections.CacheDefaults;

import app.identity2.ApiGateway;

import app.settings.NavigatorHolder;

import repository.ActsRepository;

import ru.selvotec.core.domain.entity.ActGroup;

import stateflow.Lazies;

import kotlinx.coroutines.flow.StateFlow;

import app.support.AppUtilsKt;

import viewmodel.BaseViewModel;

public final class ActsViewModel extends BaseViewModel implements NavigatorHolder {
    public final ActsRepository repository;
    public final StateFlow stateFlow;

    /**
     * The state flow is created with LoadActsLaunch, so the first page is requested as soon as the
     * view model exists.
     */
    public ActsViewModel(ActGroup actGroup, ApiGateway actsRepository, ApiGateway apiGateway) {
        super(apiGateway);
        AppUtilsKt.checkNotNullParameter(actGroup, "group");
        this.repository = actsRepository;
        // The initial lastPage of 0 means load-more stays idle until a loaded page sets it.
        // getNavigator exposes this same flow.
        this.stateFlow = Lazies.launchStateFlow$default(this, new ActsState(actGroup, CacheDefaults.INSTANCE, null, 0, false, false, false), new LoadActsLaunch(this, null), 2);
    }

    @Override
    public final StateFlow getNavigator() {
        return this.stateFlow;
    }
}
