/*
 * Binds the vacations screen's inflated layout to typed fields. bind looks up each required child
 * by id in a fixed order and builds the binding only when all five are found. The toolbar child is
 * passed through MultiVariantBinding.bind, so its own views are reached through that nested
 * binding. getRoot returns the LinearLayout that bind was given. A missing child ends in a
 * NullPointerException that names its resource.
 */
package ru.selvotec.feature_vacations.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.MultiVariantBinding;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_vacations that VacationsFragment uses.
 */
public final class FragmentVacationsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MultiVariantBinding layoutCompanyChooserToolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView list;
    public final TextView emptyView;
    public final ProgressBar progress;

    private FragmentVacationsBinding(LinearLayout rootView, MultiVariantBinding layoutCompanyChooserToolbar,
            SwipeRefreshLayout refreshLayout, RecyclerView list, TextView emptyView, ProgressBar progress) {
        this.rootView = rootView;
        this.layoutCompanyChooserToolbar = layoutCompanyChooserToolbar;
        this.refreshLayout = refreshLayout;
        this.list = list;
        this.emptyView = emptyView;
        this.progress = progress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * One id variable is reassigned before each lookup, so when a check fails it still holds the
     * view that was missing. For example, if rv_vacations is absent, the exception names
     * rv_vacations. Only the first missing view in this order is reported, because the views after
     * it are never looked up.
     */
    public static FragmentVacationsBinding bind(View rootView) {
        int id = R.id.layout_company_chooser_toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.srl_vacations;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = R.id.rv_vacations;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.tv_vacations_empty;
                    TextView emptyView = ViewBindings.findChildViewById(rootView, id);
                    if (emptyView != null) {
                        id = R.id.pb_vacations;
                        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                        if (progress != null) {
                            // The cast to LinearLayout runs only after every lookup has passed. A
                            // root of another type therefore throws ClassCastException here, not
                            // the NullPointerException below.
                            return new FragmentVacationsBinding((LinearLayout) rootView, MultiVariantBinding.bind(toolbar),
                                    refreshLayout, list, emptyView, progress);
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested checks fails; id names the child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
