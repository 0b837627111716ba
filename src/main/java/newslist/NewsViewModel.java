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

import reducers.ScreenStateReducer;

import ru.selvotec.core.presentation.model.LoadingState;

import android.os.Bundle;

import java.util.List;

import news3.NewsItem;

import ru.selvotec.R;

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
        Object sendEvent = CoroutineFlowUtils.sendEvent(stateResolver, new ScreenStateReducer(29, newsViewModel), continuation);
        // Passes the suspension marker through unchanged when sendEvent suspends, and returns Unit
        // otherwise.
        return sendEvent == CoroutineSingletons.COROUTINE_SUSPENDED ? sendEvent : Unit.INSTANCE;
    }

    @Override
    public final StateFlow getNavigator() {
        return this.stateFlow;
    }

    /** Pull to refresh: the news load again, with the pull's spinner. */
    public final void onRefresh() {
        NewsCalls.load(this, LoadingState.REFRESHING);
    }

    /** A news row: its details open. */
    public final void onNewsClick(Object item) {
        NewsCalls.open(this, ((NewsItem) item).id);
    }

    /** The details screen read the news whose id it hands back: the list shows it read. */
    public final void onNewsResult(Bundle bundle) {
        NewsCalls.markRead(this, bundle.getString("NEWS_ID_RESULT_KEY"));
    }

    /** The toolbar's "read all" item: every news is marked read on the server. */
    public final void onMenuItemClick(int itemId) {
        if (itemId == R.id.menu_news_read) {
            NewsCalls.readAll(this);
        }
    }
}
