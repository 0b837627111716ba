/*
 * Binds the news list screen's inflated root to its empty hint, progress bar, list,
 * pull-to-refresh layout and toolbar, looked up in that order. Each lookup runs only if the
 * previous one succeeded. The first miss throws a NullPointerException with that view's resource
 * name, so a built binding never holds a null view. The field names differ from the layout ids;
 * for example, emptyHint is tv_news_empty.
 */
package ru.selvotec.feature_news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_news that NewsFragment uses.
 */
public final class FragmentNewsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView emptyHint;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final MaterialToolbar toolbar;

    /**
     * Private; bind is the only caller, once all five views have been found.
     */
    private FragmentNewsBinding(LinearLayout rootView, TextView emptyHint, ProgressBar progressBar, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.emptyHint = emptyHint;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the LinearLayout root of R.layout.fragment_news; the ids are searched for
     * among its descendants, not on rootView itself.
     */
    public static FragmentNewsBinding bind(View rootView) {
        int id = R.id.tv_news_empty;
        TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
        if (emptyHint != null) {
            id = R.id.pb_news;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.rv_news;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // sr_news is the pull-to-refresh layout and tb_news, below it, is the toolbar.
                    id = R.id.sr_news;
                    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                    if (swipeRefreshLayout != null) {
                        id = R.id.tb_news;
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            return new FragmentNewsBinding((LinearLayout) rootView, emptyHint, progressBar, recyclerView, swipeRefreshLayout, toolbar);
                        }
                    }
                }
            }
        }
        // id holds the id of the first missing view; if only the toolbar is absent, the name ends
        // in id/tb_news.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
