package replenishment.sources;

import java.util.ArrayList;

import state.Lazies;

import app.company.model.ChannelViewModel;

import app.identity2.ApiGateway;

import app.settings.NavigatorHolder;

import collections.EmptyList;

import kotlinx.coroutines.flow.StateFlow;

import ru.selvotec.core.presentation.model.LoadingState;

/**
 * Screen view model. Its state flow doubles as the navigator, and balances is filled in place
 * rather than replaced.
 */
public final class ReplenishmentSourcesViewModel extends ChannelViewModel implements NavigatorHolder {
    public final ApiGateway balanceInteractor;
    public final ArrayList balances;
    public final boolean isAcquiringAvailable;
    public final long exclusiveBalanceId;
    public final StateFlow stateFlow;

    public ReplenishmentSourcesViewModel(long exclusiveBalanceId, boolean isAcquiringAvailable, ApiGateway apiGateway) {
        this.exclusiveBalanceId = exclusiveBalanceId;
        this.isAcquiringAvailable = isAcquiringAvailable;
        this.balanceInteractor = apiGateway;
        // Starts with an empty list and EMPTY loading state. SendTokenContinuation is the initial
        // action that triggers loading.
        this.stateFlow = Lazies.createContainer(this, new ReplenishmentSourcesState(EmptyList.INSTANCE, LoadingState.EMPTY), new SendTokenContinuation(this, null), 2);
        this.balances = new ArrayList();
    }

    @Override
    public final StateFlow getNavigator() {
        // The navigator returned is the same flow that holds ReplenishmentSourcesState.
        return this.stateFlow;
    }
}
