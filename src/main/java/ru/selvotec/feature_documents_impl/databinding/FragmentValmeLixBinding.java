/*
 * Binds a screen that has a toolbar, a pull-to-refresh container and a list under a LinearLayout
 * root. bind checks them in that order and throws, naming the first one missing, so no field is
 * null once a binding exists.
 */
package ru.selvotec.feature_documents_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/**
 * Views of R.layout.fragment_document_groups that ValmeLixFragment uses.
 */
public final class FragmentValmeLixBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView list;

    private FragmentValmeLixBinding(LinearLayout rootView, Toolbar toolbar, SwipeRefreshLayout swipeRefreshLayout, RecyclerView list) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentValmeLixBinding bind(View rootView) {
        // id is updated before each lookup so the message names the ID that failed. For example,
        // it names rv_document_groups when the toolbar and the refresh container exist but the
        // list does not.
        int id = R.id.toolbar_document_groups;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.srl_document_groups;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout != null) {
                id = R.id.rv_document_groups;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    // The cast throws ClassCastException if the root view is not a LinearLayout.
                    return new FragmentValmeLixBinding((LinearLayout) rootView, toolbar, swipeRefreshLayout, list);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
