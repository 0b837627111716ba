/*
 * Binds the "more" screen's inflated root to its company chooser toolbar, its menu list and its
 * refresh layout, checking each in turn. The toolbar is wrapped in its own MultiVariantBinding
 * before the others are searched for. The first view not found ends binding with a
 * NullPointerException that names it.
 */
package ru.selvotec.feature_more_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.MultiVariantBinding;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_more that MoreFragment uses; the company chooser toolbar is
 * bound by its own binding.
 */
public final class FragmentMoreBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MultiVariantBinding layoutCompanyChooserToolbar;
    public final RecyclerView listView;
    public final SwipeRefreshLayout statusView;

    /**
     * Private; bind reaches it only after all three lookups have succeeded.
     */
    private FragmentMoreBinding(LinearLayout rootView, MultiVariantBinding layoutCompanyChooserToolbar,
            RecyclerView listView, SwipeRefreshLayout statusView) {
        this.rootView = rootView;
        this.layoutCompanyChooserToolbar = layoutCompanyChooserToolbar;
        this.listView = listView;
        this.statusView = statusView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a LinearLayout root with layout_company_chooser_toolbar, list_view and
     * status_view among its descendants.
     */
    public static FragmentMoreBinding bind(View rootView) {
        int id = R.id.layout_company_chooser_toolbar;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView != null) {
            MultiVariantBinding toolbarBinding = MultiVariantBinding.bind(toolbarView);
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView != null) {
                id = R.id.status_view;
                // The status_view id holds a SwipeRefreshLayout, the screen's pull-to-refresh
                // container.
                SwipeRefreshLayout statusView = ViewBindings.findChildViewById(rootView, id);
                if (statusView != null) {
                    return new FragmentMoreBinding((LinearLayout) rootView, toolbarBinding, listView, statusView);
                }
            }
        }
        // id names the first lookup that failed, so a missing list gives a name ending in
        // id/list_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
