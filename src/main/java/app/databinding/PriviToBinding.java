/*
 * Carries four views that were found beforehand, the root layout, list, refresh wrapper and
 * toolbar, so screen code reaches them through fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of R.layout.fragment_act_groups, the act groups' screen (PriviToFragment); PriviToFunction
 * finds them in the screen's view.
 */
public final class PriviToBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvDocuments;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;

    public PriviToBinding(ConstraintLayout root, RecyclerView rvDocuments, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
        this.root = root;
        this.rvDocuments = rvDocuments;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
