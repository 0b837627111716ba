/*
 * Connects the news screen's pull-to-refresh gesture and toolbar menu to its view model. A refresh
 * launches a loading coroutine in the REFRESHING state, and the read menu item launches a read
 * coroutine, both started through CoroutineFlowUtils.collectFromSource.
 */
package newslist;

import app.payment3.CoroutineFlowUtils;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_news.presentation.list.NewsFragment;

public final class NewsFragmentListeners implements SwipeRefreshLayout.OnRefreshListener, OnMenuItemClickListener {
    public final NewsFragment fragment;

    public NewsFragmentListeners(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        NewsViewModel viewModel = this.fragment.getViewModel();
        // getClass() dereferences the view model, so a null one throws here before any coroutine
        // is built.
        viewModel.getClass();
        LoadingState state = LoadingState.REFRESHING;
        CoroutineFlowUtils.collectFromSource(viewModel, true, new NewsLoadingStateCoroutine(viewModel, state, null));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        boolean handled;
        if (it.getItemId() == R.id.menu_news_read) {
            NewsViewModel viewModel = this.fragment.getViewModel();
            viewModel.getClass();
            NewsReadCoroutine readCoroutine = new NewsReadCoroutine(viewModel, null);
            handled = true;
            CoroutineFlowUtils.collectFromSource(viewModel, true, readCoroutine);
        } else {
            // Any other menu id returns false, leaving the click unconsumed for other handlers.
            handled = false;
        }
        return handled;
    }
}
