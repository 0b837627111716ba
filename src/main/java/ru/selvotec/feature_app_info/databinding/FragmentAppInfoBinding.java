/*
 * Binds an inflated app-info screen under a LinearLayout root: bind finds the list, its
 * pull-to-refresh container and the toolbar, in that order, and keeps them in final fields. The
 * first missing view stops the lookups and is reported by resource name in a NullPointerException.
 */
package ru.selvotec.feature_app_info.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;

/** Views of R.layout.fragment_app_info: the toolbar, and the rows' list in its pull-to-refresh. */
public final class FragmentAppInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    public FragmentAppInfoBinding(LinearLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAppInfoBinding bind(View rootView) {
        int id = R.id.rv_app_info;
        // findChildViewById searches below the root, so these ids must be on descendants rather
        // than on the root itself.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.srl_app_info;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = R.id.tb_app_info;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The root is cast only after all three lookups succeed; a root of another
                    // type then fails with ClassCastException.
                    return new FragmentAppInfoBinding((LinearLayout) rootView, recyclerView, refreshLayout, toolbar);
                }
            }
        }
        // E.g. with the list found but the refresh layout missing, id is R.id.srl_app_info and the
        // toolbar is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
