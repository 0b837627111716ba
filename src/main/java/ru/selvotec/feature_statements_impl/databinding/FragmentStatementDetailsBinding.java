/*
 * Binds the statement details screen: toolbar, refresh container, list, and two progress buttons
 * for cancel and ok. bind looks up a table of ids into an array of plain views, then casts each
 * element to its field's type when it builds the binding. getRoot returns the ConstraintLayout
 * root.
 */
package ru.selvotec.feature_statements_impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core.view.OutlinedProgressButton;

/** Views of R.layout.fragment_statement_details. */
public final class FragmentStatementDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout swipeContainer;
    public final RecyclerView list;
    public final OutlinedProgressButton btnStatementDetailsCancel;
    public final FilledProgressButton btnStatementDetailsOk;

    public FragmentStatementDetailsBinding(ConstraintLayout root, MaterialToolbar toolbar, SwipeRefreshLayout swipeContainer, RecyclerView list,
            OutlinedProgressButton btnStatementDetailsCancel, FilledProgressButton btnStatementDetailsOk) {
        this.root = root;
        this.toolbar = toolbar;
        this.swipeContainer = swipeContainer;
        this.list = list;
        this.btnStatementDetailsCancel = btnStatementDetailsCancel;
        this.btnStatementDetailsOk = btnStatementDetailsOk;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentStatementDetailsBinding bind(View rootView) {
        // The index order here fixes the casts below: views[3] is taken as the
        // OutlinedProgressButton and views[4] as the FilledProgressButton. The array and the casts
        // must change together.
        int[] ids = {R.id.tb_statement_details, R.id.srl_statement_details, R.id.rv_statement_details,
                R.id.btn_statement_details_cancel, R.id.btn_statement_details_ok};
        View[] views = new View[ids.length];
        // Fails on the first id with no view and names it, before any later id is searched.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Casts happen only here, after every lookup has succeeded. A view of the wrong class
        // under one of these ids throws ClassCastException at this point rather than at its
        // lookup.
        return new FragmentStatementDetailsBinding((ConstraintLayout) rootView, (MaterialToolbar) views[0], (SwipeRefreshLayout) views[1],
                (RecyclerView) views[2], (OutlinedProgressButton) views[3], (FilledProgressButton) views[4]);
    }
}
