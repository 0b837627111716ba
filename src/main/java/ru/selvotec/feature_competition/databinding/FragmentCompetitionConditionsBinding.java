/*
 * Holds the views of the competition conditions layout. bind looks up the toolbar and the
 * RecyclerView under a given root, throws as soon as either is absent, and wraps them with the
 * root in one object. getRoot hands that root back to whoever attaches the layout.
 */
package ru.selvotec.feature_competition.databinding;

import android.view.View;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.fragment_competition_conditions. */
public final class FragmentCompetitionConditionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbarCompetitionConditions;
    public final RecyclerView rvCompetitionConditions;

    private FragmentCompetitionConditionsBinding(LinearLayout rootView, MaterialToolbar toolbarCompetitionConditions, RecyclerView rvCompetitionConditions) {
        this.rootView = rootView;
        this.toolbarCompetitionConditions = toolbarCompetitionConditions;
        this.rvCompetitionConditions = rvCompetitionConditions;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in a fixed order, toolbar first, so when both views are missing the exception
     * names the toolbar's id. The shared id variable keeps the id being checked for that message.
     */
    public static FragmentCompetitionConditionsBinding bind(View rootView) {
        int id;
        id = R.id.tb_competition_conditions;
        MaterialToolbar toolbarCompetitionConditions = ViewBindings.findChildViewById(rootView, id);
        if (toolbarCompetitionConditions == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // says which layout entry is absent.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.rv_competition_conditions;
        RecyclerView rvCompetitionConditions = ViewBindings.findChildViewById(rootView, id);
        if (rvCompetitionConditions == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the root view is a LinearLayout. Any other root type throws
        // ClassCastException here, after both lookups have passed.
        return new FragmentCompetitionConditionsBinding((LinearLayout) rootView, toolbarCompetitionConditions, rvCompetitionConditions);
    }
}
