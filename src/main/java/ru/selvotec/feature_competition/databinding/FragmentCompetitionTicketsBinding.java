/*
 * Binds the competition tickets layout's RecyclerView and toolbar under a LinearLayout root. bind
 * is the only factory, since the constructor is private.
 */
package ru.selvotec.feature_competition.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;

/** Views of R.layout.fragment_competition_tickets. */
public final class FragmentCompetitionTicketsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    private FragmentCompetitionTicketsBinding(LinearLayout rootView, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Nested checks replace separate failure blocks. The id variable always holds the id of the
     * lookup that just returned null, so the single throw below names it: rv_competition_tickets
     * when the list is missing, tb_competition_tickets when only the toolbar is.
     */
    public static FragmentCompetitionTicketsBinding bind(View rootView) {
        int id = R.id.rv_competition_tickets;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.tb_competition_tickets;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new FragmentCompetitionTicketsBinding((LinearLayout) rootView, recyclerView, toolbar);
            }
        }
        // Either failed lookup falls through to here; a successful bind returns inside the nested
        // branch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
