/*
 * Binds the balance-details screen under a LinearLayout root: a list, a pull-to-refresh container
 * and a toolbar, found in that order and kept in final fields. The private constructor leaves bind
 * as the only factory. A missing view ends the lookups with a NullPointerException naming its id.
 */
package ru.selvotec.feature_balances_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_balance_details that BalanceDetailsFragment uses.
 */
public final class FragmentBalanceDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    private FragmentBalanceDetailsBinding(LinearLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBalanceDetailsBinding bind(View rootView) {
        int id = R.id.recycler_view;
        // Each lookup runs only when the one before succeeded, so a missing list means the refresh
        // layout and toolbar are never searched for.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The cast to LinearLayout happens last, after all three lookups.
                    return new FragmentBalanceDetailsBinding((LinearLayout) rootView, recyclerView, refreshLayout, toolbar);
                }
            }
        }
        // id still holds the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
