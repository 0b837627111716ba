/*
 * Binds one news row, its date and title text views, either by inflating the row or from a view
 * that is already inflated. inflate delegates to bind, so both paths run the same lookups and fail
 * the same way when a view is missing.
 */
package ru.selvotec.feature_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/**
 * Views of R.layout.item_news, a row of the news list.
 */
public final class ItemNewsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView date;
    public final TextView title;

    private ItemNewsBinding(LinearLayout rootView, TextView date, TextView title) {
        this.rootView = rootView;
        this.date = date;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true.
     */
    public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the row itself; it is attached
        // by hand below when asked.
        View root = inflater.inflate(R.layout.item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a recycled row view; rootView must be a LinearLayout.
     */
    public static ItemNewsBinding bind(View rootView) {
        int id = R.id.tv_news_date;
        TextView date = ViewBindings.findChildViewById(rootView, id);
        if (date != null) {
            id = R.id.tv_news_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new ItemNewsBinding((LinearLayout) rootView, date, title);
            }
        }
        // id is the first missing view's id: tv_news_date when the date is absent, otherwise
        // tv_news_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
