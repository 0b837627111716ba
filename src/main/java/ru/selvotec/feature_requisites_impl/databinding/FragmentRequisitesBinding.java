/*
 * Caches the views of the requisites list screen: toolbar, pull-to-refresh container, list, the
 * hint shown when there are no items, and the floating action button. bind verifies and collects
 * them from an inflated root, the constructor only stores them, and getRoot returns the root.
 */
package ru.selvotec.feature_requisites_impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.selvotec.R;

/** Views of R.layout.fragment_requisites. */
public final class FragmentRequisitesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbarRequisites;
    public final SwipeRefreshLayout srlRequisites;
    public final RecyclerView rvRequisites;
    public final TextView tvRequisitesNoItemsHint;
    public final FloatingActionButton fabRequisites;

    public FragmentRequisitesBinding(ConstraintLayout rootView, MaterialToolbar toolbarRequisites, SwipeRefreshLayout srlRequisites,
                                     RecyclerView rvRequisites, TextView tvRequisitesNoItemsHint, FloatingActionButton fabRequisites) {
        this.rootView = rootView;
        this.toolbarRequisites = toolbarRequisites;
        this.srlRequisites = srlRequisites;
        this.rvRequisites = rvRequisites;
        this.tvRequisitesNoItemsHint = tvRequisitesNoItemsHint;
        this.fabRequisites = fabRequisites;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the five views in the order toolbar, refresh layout, list, hint, button. The first
     * null ends the chain, and because id is reassigned before each lookup, the exception's
     * message names that missing view.
     */
    public static FragmentRequisitesBinding bind(View rootView) {
        int id = R.id.tb_requisites;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            // The resource here is R.id.sr_requisites while the field is srlRequisites; the layout
            // must use the former id.
            id = R.id.sr_requisites;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh != null) {
                id = R.id.rv_requisites;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    // The empty-state hint is bound from R.id.tv_requisites_empty into the field
                    // tvRequisitesNoItemsHint.
                    id = R.id.tv_requisites_empty;
                    TextView hint = ViewBindings.findChildViewById(rootView, id);
                    if (hint != null) {
                        id = R.id.fab_requisites;
                        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
                        if (fab != null) {
                            // The cast assumes the layout's root is a ConstraintLayout.
                            return new FragmentRequisitesBinding((ConstraintLayout) rootView, toolbar, refresh, list, hint, fab);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
