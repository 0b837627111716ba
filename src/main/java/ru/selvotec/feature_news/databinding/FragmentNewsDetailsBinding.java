/*
 * Binds the news details screen's inflated root to its progress bar, its toolbar and its WebView.
 * The lookups run in that order and stop at the first miss, which is reported as a
 * NullPointerException naming that view's resource. Otherwise every field is non-null.
 */
package ru.selvotec.feature_news.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_news_details that NewsDetailsFragment uses.
 */
public final class FragmentNewsDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    public final WebView wvNewsDetails;

    /**
     * Private; reached from bind only after all three views have been found.
     */
    private FragmentNewsDetailsBinding(LinearLayout rootView, ProgressBar progressBar, MaterialToolbar toolbar,
            WebView wvNewsDetails) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.wvNewsDetails = wvNewsDetails;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the LinearLayout root of R.layout.fragment_news_details with the three ids
     * below it; progressBar and toolbar are the layout's own id names.
     */
    public static FragmentNewsDetailsBinding bind(View rootView) {
        int id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.wv_news_details;
                WebView wvNewsDetails = ViewBindings.findChildViewById(rootView, id);
                if (wvNewsDetails != null) {
                    return new FragmentNewsDetailsBinding((LinearLayout) rootView, progressBar, toolbar, wvNewsDetails);
                }
            }
        }
        // id is the first id not found; for example, it is wv_news_details when only the WebView
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
