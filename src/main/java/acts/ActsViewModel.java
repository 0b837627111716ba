package acts;

import collections.CacheDefaults;

import app.identity2.ApiGateway;

import app.settings.NavigatorHolder;

import ru.selvotec.core.domain.entity.ActGroup;

import statefactory.Lazies;

import kotlinx.coroutines.flow.StateFlow;

import app.support.AppUtilsKt;

import app.identification.ui.IdentificationViewModel;
import app.payment3.CoroutineFlowUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class ActsViewModel extends IdentificationViewModel implements NavigatorHolder {
    public final ApiGateway repository;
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
        this.stateFlow = (StateFlow) Lazies.createStateFlow(this, new ActsState(actGroup, CacheDefaults.INSTANCE, null, 0, false, false, false), new LoadActsLaunch(this, null), 2);
    }

    @Override
    public final StateFlow getNavigator() {
        return this.stateFlow;
    }

    /** A pull to refresh, or another screen asking for it: the group's acts from the first page again. */
    public final Job refresh() {
        return CoroutineFlowUtils.collectFromSource(this, true, new ResultHandler(this, true, null));
    }

    /** The list scrolled to its end: the next page, when there is one and none is loading. */
    public final Job loadMore() {
        return CoroutineFlowUtils.collectFromSource(this, true, new LoadMoreCoroutine(this, null));
    }

    /** A tapped act opens its details. */
    public final Job onActClick(DocumentTitleState act) {
        return CoroutineFlowUtils.collectFromSource(this, true, new ActLookup(act));
    }

    /** A pending sync on the screen's start, or the identification flow asking again: the acts load again. */
    @Override
    public final Object resume(Continuation continuation) {
        return refresh().join(continuation);
    }
}
