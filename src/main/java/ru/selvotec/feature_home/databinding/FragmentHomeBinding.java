/*
 * Binds an already inflated home screen root to its company chooser toolbar, its list and its
 * pull-to-refresh layout, and fails fast if any of them is absent. The toolbar's view is wrapped
 * by MultiVariantBinding.bind before the other lookups run, so the screen reaches the toolbar's
 * inner views through that nested binding rather than through fields here. Lookups run in field
 * order and stop at the first miss.
 */
package ru.selvotec.feature_home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.MultiVariantBinding;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_home that the work HomeFragment uses; the company chooser toolbar is
 * bound by its own binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MultiVariantBinding layoutHomeCompanyChooserToolbar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Reached only from bind, after all three lookups have succeeded.
     */
    private FragmentHomeBinding(LinearLayout rootView, MultiVariantBinding layoutHomeCompanyChooserToolbar,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.layoutHomeCompanyChooserToolbar = layoutHomeCompanyChooserToolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the root of R.layout.fragment_home. The views are searched for among its
     * descendants, and the root itself must be a LinearLayout for the cast at the end.
     */
    public static FragmentHomeBinding bind(View rootView) {
        int id = R.id.layout_home_company_chooser_toolbar;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView != null) {
            // The nested binding is made as soon as the toolbar is found, before the list and the
            // refresh layout are checked.
            MultiVariantBinding toolbarBinding = MultiVariantBinding.bind(toolbarView);
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.refresh_layout;
                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    return new FragmentHomeBinding((LinearLayout) rootView, toolbarBinding, recyclerView, refreshLayout);
                }
            }
        }
        // id still holds the last id tried, so a missing refresh layout gives a name ending in
        // id/refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
