/*
 * Single callback class that applies observed news state to the fragment's views; the variant
 * fixed at construction decides what obj is and what changes. Variants 0 to 3 push the item list
 * to the adapter, drive the loading indicators, enable the read menu item and toggle the empty
 * hint. Any other variant treats obj as a clicked NewsItem and launches a coroutine on the view
 * model.
 */
package newslist;

import app.payment3.CoroutineFlowUtils;
import app.support.AppUtilsKt;

import android.widget.FrameLayout;
import android.widget.TextView;

import viewhelpers.HiltViewModelFactory;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.function.UnaryFunction;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_news.presentation.list.NewsFragment;

import news3.NewsItem;

import kotlin.Unit;

public final class NewsFragmentObserver extends Lambda implements UnaryFunction {
    public final int variant;
    public final NewsFragment fragment;

    public NewsFragmentObserver(NewsFragment newsFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = newsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        // obj is cast inside each branch, so a value of the wrong type for this variant throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                List items = (List) obj;
                AppUtilsKt.checkNotNullParameter(items, "it");
                this.fragment.adapter.submitList(items);
                unit = Unit.INSTANCE;
                break;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                AppUtilsKt.checkNotNullParameter(loadingState, "it");
                NewsFragment newsFragment = this.fragment;
                FrameLayout frameLayout = newsFragment.getBinding33().progressBinding.rootLayout;
                AppUtilsKt.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                // LOADING shows the full progress overlay and REFRESHING shows the swipe spinner.
                // For example, REFRESHING hides the overlay and spins, while any other state turns
                // both off.
                HiltViewModelFactory.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                newsFragment.getBinding33().swipeRefreshLayout.setRefreshing(loadingState == LoadingState.REFRESHING);
                unit = Unit.INSTANCE;
                break;
            case 2:
                newsFragment = this.fragment;
                // Unboxing a null obj here would throw, so the observed value must be a non-null
                // Boolean.
                newsFragment.getBinding33().toolbar.getMenu().findItem(R.id.menu_news_read).setEnabled(((Boolean) obj).booleanValue());
                unit = Unit.INSTANCE;
                break;
            case 3:
                newsFragment = this.fragment;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TextView textView = newsFragment.getBinding33().emptyText;
                AppUtilsKt.checkNotNullExpressionValue(textView, "tvNewsEmpty");
                HiltViewModelFactory.setVisible(textView, booleanValue);
                unit = Unit.INSTANCE;
                break;
            default:
                NewsItem newsItem = (NewsItem) obj;
                AppUtilsKt.checkNotNullParameter(newsItem, "it");
                newsFragment = this.fragment;
                NewsViewModel viewModel = newsFragment.getViewModel();
                // Fails fast on a null view model before the click coroutine is created.
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new NewsItemClickCoroutine(viewModel, newsItem, null));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
