/*
 * Holds the toolbar, the pull-to-refresh layout and the list of the taxes screen's layout as typed
 * fields. bind finds the three children under the root in that order and returns a binding only
 * when all of them are present, casting the root to LinearLayout. Otherwise it throws, naming the
 * first id that was not found.
 */
package ru.selvotec.feature_taxes.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;

/** Views of R.layout.fragment_taxes. */
public final class FragmentTaxesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    public FragmentTaxesBinding(LinearLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id is reassigned before each lookup, so after a failed lookup it still holds that view's id.
     * With tb_taxes present and srl_taxes missing, the message names srl_taxes, and rv_taxes is
     * never searched.
     */
    public static FragmentTaxesBinding bind(View rootView) {
        int id = R.id.tb_taxes;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.srl_taxes;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh != null) {
                id = R.id.rv_taxes;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    return new FragmentTaxesBinding((LinearLayout) rootView, toolbar, swipeRefresh, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
