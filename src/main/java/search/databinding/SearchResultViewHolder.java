/*
 * Inflates or binds the search result row, which needs both a subtitle and a title TextView under
 * its LinearLayout root. inflate defers to bind, which checks the two views in order and throws
 * naming the first one missing.
 */
package search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/**
 * Views of R.layout.item_search_result: one search result's title and subtitle.
 */
public final class SearchResultViewHolder implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView subtitle;
    public final TextView title;

    private SearchResultViewHolder(LinearLayout rootView, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchResultViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id holds the id last looked up, so the message names the view that failed. If subtitle is
     * found and title is absent, id is R.id.title. If subtitle is absent, title is never searched
     * and id stays R.id.subtitle.
     */
    public static SearchResultViewHolder bind(View rootView) {
        int id = R.id.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new SearchResultViewHolder((LinearLayout) rootView, subtitle, title);
            }
        }
        // This line is reached only after a lookup returned null, since a successful bind returns
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
