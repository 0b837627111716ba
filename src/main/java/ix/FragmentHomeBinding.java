package ix;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.MultiVariantBinding;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_home as the taxi HomeFragment names them: the module list
 * (homeMenuRecycler) in its swipe refresher; the company chooser toolbar is bound by its own binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MultiVariantBinding layoutHomeCompanyChooserToolbar;
    public final RecyclerView homeMenuRecycler;
    public final SwipeRefreshLayout swipeRefresher;

    private FragmentHomeBinding(LinearLayout rootView, MultiVariantBinding layoutHomeCompanyChooserToolbar,
            RecyclerView homeMenuRecycler, SwipeRefreshLayout swipeRefresher) {
        this.rootView = rootView;
        this.layoutHomeCompanyChooserToolbar = layoutHomeCompanyChooserToolbar;
        this.homeMenuRecycler = homeMenuRecycler;
        this.swipeRefresher = swipeRefresher;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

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
                    return new FragmentHomeBinding((LinearLayout) rootView, toolbarBinding, homeMenuRecycler, swipeRefresher);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
