/*
 * Holds direct references to the views of the requisite-creation screen so callers reach them
 * without repeated lookups. The static bind method finds each required child of an already
 * inflated root in a fixed order, and the constructor stores them in final fields. getRoot hands
 * back the root for the fragment to display. The progress card is kept as its own
 * CardProgressBinding rather than as a bare view.
 */
package ru.selvotec.feature_requisites_impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.CardProgressBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.selvotec.R;

/** Views of R.layout.fragment_requisite_creation: the form's list, its button and the progress card. */
public final class FragmentRequisiteCreationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;
    public final RecyclerView rvRequisiteCreation;
    public final MaterialButton btnRequisiteCreation;
    public final CardProgressBinding content;

    /**
     * Stores the views as given, with no checks; bind is the path that verifies that each one
     * exists.
     */
    public FragmentRequisiteCreationBinding(ConstraintLayout rootView, AppBarLayout appBar, MaterialToolbar toolbar,
                                            RecyclerView rvRequisiteCreation, MaterialButton btnRequisiteCreation, CardProgressBinding content) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.rvRequisiteCreation = rvRequisiteCreation;
        this.btnRequisiteCreation = btnRequisiteCreation;
        this.content = content;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each view in turn and stops at the first one that is absent. Because id always
     * holds the id last searched, the exception names exactly that view: if the toolbar is
     * missing, id is R.id.tb_requisite_creation when the nested checks fall through.
     */
    public static FragmentRequisiteCreationBinding bind(View rootView) {
        int id = R.id.abl_requisite_creation;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.tb_requisite_creation;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.rv_requisite_creation;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.btn_requisite_creation;
                    MaterialButton button = ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        id = R.id.layout_requisite_creation_progress;
                        View progress = ViewBindings.findChildViewById(rootView, id);
                        if (progress != null) {
                            // The root is cast to ConstraintLayout, so a root of another type
                            // fails here with a ClassCastException even when every child is found.
                            return new FragmentRequisiteCreationBinding((ConstraintLayout) rootView, appBar, toolbar, list, button,
                                    CardProgressBinding.bind(progress));
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
