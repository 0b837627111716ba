/*
 * Looks up the search screen's five child views inside an inflated layout and keeps them as final
 * fields; bind is the only way to make one, since the constructor is private. Each lookup runs
 * only when the previous one succeeded, and id is set before each lookup. When a view is missing,
 * id still holds the one that failed, and bind reports its resource name in a
 * NullPointerException.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_search that SearchFragment uses.
 */
public final class FragmentSearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etSearchQuery;
    public final ProgressBar progressBar;
    public final RecyclerView rvSearchResults;
    public final MaterialToolbar toolbar;
    public final TextView tvError;

    private FragmentSearchBinding(LinearLayout rootView, EditText etSearchQuery, ProgressBar progressBar,
            RecyclerView rvSearchResults, MaterialToolbar toolbar, TextView tvError) {
        this.rootView = rootView;
        this.etSearchQuery = etSearchQuery;
        this.progressBar = progressBar;
        this.rvSearchResults = rvSearchResults;
        this.toolbar = toolbar;
        this.tvError = tvError;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchBinding bind(View rootView) {
        // The fixed order is query field, progress bar, results list, toolbar, error text; only
        // the first missing view is reported.
        int id = R.id.etSearchQuery;
        EditText etSearchQuery = ViewBindings.findChildViewById(rootView, id);
        if (etSearchQuery != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.rvSearchResults;
                RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
                if (rvSearchResults != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = R.id.tvError;
                        TextView tvError = ViewBindings.findChildViewById(rootView, id);
                        if (tvError != null) {
                            // The root is cast to LinearLayout without a check, so a layout with
                            // another root type fails here with ClassCastException.
                            return new FragmentSearchBinding((LinearLayout) rootView, etSearchQuery, progressBar,
                                    rvSearchResults, toolbar, tvError);
                        }
                    }
                }
            }
        }
        // getResourceName gives the name in package:id/entry form, so the message names the view
        // as the layout declares it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
