/*
 * Binds the applications list screen under a LinearLayout root: a list, a toolbar area wrapped by
 * MultiVariantBinding, and a pull-to-refresh container. bind checks them in that order and stops
 * at the first missing one. The private constructor leaves bind as the only factory.
 */
package ru.selvotec.feature_applications_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.MultiVariantBinding;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_applications that ApplicationsFragment uses.
 */
public final class FragmentApplicationsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView documentsList;
    public final MultiVariantBinding layoutApplicationsCompanyChooserToolbar;
    public final SwipeRefreshLayout refreshLayout;

    private FragmentApplicationsBinding(LinearLayout rootView, RecyclerView documentsList,
            MultiVariantBinding layoutApplicationsCompanyChooserToolbar, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.documentsList = documentsList;
        this.layoutApplicationsCompanyChooserToolbar = layoutApplicationsCompanyChooserToolbar;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentApplicationsBinding bind(View rootView) {
        int id = R.id.documents_list;
        RecyclerView documentsList = ViewBindings.findChildViewById(rootView, id);
        if (documentsList != null) {
            id = R.id.layout_applications_company_chooser_toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // This wrapping runs as soon as the toolbar is found, before the refresh layout is
                // checked, so it happens even when binding then fails on R.id.refresh_layout.
                MultiVariantBinding toolbarBinding = MultiVariantBinding.bind(toolbar);
                id = R.id.refresh_layout;
                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    // The root is cast to LinearLayout only after all three views are found.
                    return new FragmentApplicationsBinding((LinearLayout) rootView, documentsList, toolbarBinding, refreshLayout);
                }
            }
        }
        // id names the first missing view, checked in the order list, toolbar, refresh layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
