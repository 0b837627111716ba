/*
 * View model for the replenishment sources screen. It keeps the settings it was built with, a
 * balance list and a state container whose first state has no items and LoadingState.EMPTY.
 * Creating the container also passes it SendTokenContinuation, which, when run, queues the loading
 * of sources. Taps are forwarded through the same collectFromSource helper.
 */
package replenishment.sources;

import java.util.ArrayList;

import statefactory.Lazies;

import app.company.model.ChannelViewModel;

import app.identity2.ApiGateway;

import app.settings.NavigatorHolder;


import org.orbitmvi.orbit.Container;

import app.payment3.CoroutineFlowUtils;

import ru.selvotec.core.presentation.model.LoadingState;
import kotlin.collections.CollectionsKt;

public final class ReplenishmentSourcesViewModel extends ChannelViewModel implements NavigatorHolder {
    public final ApiGateway balanceInteractor;
    /**
     * Read by SourcesReducer to build one row per balance. It starts empty here.
     */
    public final ArrayList balances;
    public final boolean isAcquiringAvailable;
    public final long exclusiveBalanceId;
    public final Container stateFlow;

    public ReplenishmentSourcesViewModel(long exclusiveBalanceId, boolean isAcquiringAvailable, ApiGateway apiGateway) {
        this.exclusiveBalanceId = exclusiveBalanceId;
        this.isAcquiringAvailable = isAcquiringAvailable;
        this.balanceInteractor = apiGateway;
        // The container is built before balances is assigned, so nothing run during its creation
        // should read balances.
        this.stateFlow = Lazies.createStateFlow(this, new ReplenishmentSourcesState(CollectionsKt.emptyList(), LoadingState.EMPTY), new SendTokenContinuation(this, null), 2);
        this.balances = new ArrayList();
    }

    /**
     * Exposes the state container itself to satisfy NavigatorHolder.
     */
    @Override
    public final Container getNavigator() {
        return this.stateFlow;
    }

    /** A tapped row (its id: -1 the card, else a balance's): that source goes back to the top-up. */
    public final void onSourceClick(long id) {
        // Wraps the id in a SourceSelectedIntent and queues it with the same flag the load path
        // uses.
        CoroutineFlowUtils.collectFromSource(this, true, new SourceSelectedIntent(id, this, null));
    }
}
