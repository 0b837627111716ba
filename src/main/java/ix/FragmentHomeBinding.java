/*
 * Binds the home screen's inflated layout to typed fields in one pass. bind looks up each required
 * child by id, wraps the toolbar and the shimmer in their own bindings, and builds the object
 * through the private constructor. If any child is absent, the lookup stops and a
 * NullPointerException names that id, so a caller gets either a complete binding or none.
 */
package ix;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.MultiVariantBinding;
import app.ui.binding.ShimmerLayoutBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_home as the taxi HomeFragment names them: the module list
 * (homeMenuRecycler) in its swipe refresher and the loading placeholder (shimmerLayout); the company
 * chooser toolbar is bound by its own binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MultiVariantBinding layoutHomeCompanyChooserToolbar;
    public final RecyclerView homeMenuRecycler;
    public final SwipeRefreshLayout swipeRefresher;
    public final ShimmerLayoutBinding shimmerLayout;

    /**
     * Private so that only bind builds it, after every child has been found.
     */
    private FragmentHomeBinding(LinearLayout rootView, MultiVariantBinding layoutHomeCompanyChooserToolbar,
            RecyclerView homeMenuRecycler, SwipeRefreshLayout swipeRefresher, ShimmerLayoutBinding shimmerLayout) {
        this.rootView = rootView;
        this.layoutHomeCompanyChooserToolbar = layoutHomeCompanyChooserToolbar;
        this.homeMenuRecycler = homeMenuRecycler;
        this.swipeRefresher = swipeRefresher;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the children up in a fixed order: toolbar, list, refresher, shimmer. Each found view
     * moves id on to the next lookup, so on failure id still holds the first missing one; for
     * example, a layout without the refresher exits with id equal to R.id.refresh_layout.
     */
    public static FragmentHomeBinding bind(View rootView) {
        int id = R.id.layout_home_company_chooser_toolbar;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView != null) {
            MultiVariantBinding toolbarBinding = MultiVariantBinding.bind(toolbarView);
            id = R.id.recycler_view;
            RecyclerView homeMenuRecycler = ViewBindings.findChildViewById(rootView, id);
            if (homeMenuRecycler != null) {
                id = R.id.refresh_layout;
                SwipeRefreshLayout swipeRefresher = ViewBindings.findChildViewById(rootView, id);
                if (swipeRefresher != null) {
                    id = R.id.shimmer_layout;
                    ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
                    if (shimmer != null) {
                        // The cast needs the layout's root to be a LinearLayout, and the one
                        // shimmer view fills both view arguments of its binding.
                        return new FragmentHomeBinding((LinearLayout) rootView, toolbarBinding, homeMenuRecycler, swipeRefresher,
                                new ShimmerLayoutBinding(3, shimmer, shimmer));
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id that is left into
        // its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
