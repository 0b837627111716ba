package newslist;

import app.company.model.ChannelViewModel;
import app.context.StateResolver;
import app.identity2.ApiGateway;
import app.payment3.CoroutineFlowUtils;
import app.settings.NavigatorHolder;

import kotlin.coroutines.Continuation;

import statefactory.Lazies;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import reducers.ExternalScreenStateReducer;

import ru.selvotec.core.presentation.model.LoadingState;

import java.util.List;

import kotlin.Unit;

import collections.CacheDefaults;

/**
 * Keeps the news screen state in a StateFlow and exposes that flow as its navigator.
 */
public final class NewsViewModel extends ChannelViewModel implements NavigatorHolder {
    public final ApiGateway source;
    public List items;
    public final StateFlow stateFlow;

    public NewsViewModel(ApiGateway newsSource) {
        this.source = newsSource;
        NewsState initialState = new NewsState(CacheDefaults.initialItems, LoadingState.LOADED, false, false);
        // Starts from LOADED with no read button and no empty hint. NewsLoadingCoroutine, which
        // sets LOADING, is handed to the flow along with it.
        this.stateFlow = Lazies.createStateFlow(this, initialState, new NewsLoadingCoroutine(this, null), 2);
    }

    public static final Object collectEvents(NewsViewModel newsViewModel, StateResolver stateResolver, Continuation continuation) {
        newsViewModel.getClass();
        Object sendEvent = CoroutineFlowUtils.sendEvent(stateResolver, new ExternalScreenStateReducer(29, newsViewModel), continuation);
        // Passes the suspension marker through unchanged when sendEvent suspends, and returns Unit
        // otherwise.
        return sendEvent == CoroutineSingletons.COROUTINE_SUSPENDED ? sendEvent : Unit.INSTANCE;
    }

    @Override
    public final StateFlow getNavigator() {
        return this.stateFlow;
    }
}
