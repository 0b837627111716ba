/*
 * Binds the competition registration layout: a toolbar, a RecyclerView and a FilledProgressButton
 * under a LinearLayout root. bind looks each up by id and throws a NullPointerException naming the
 * first missing id. Callers then use the fields and getRoot.
 */
package ru.selvotec.feature_competition.databinding;

import android.view.View;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import ru.selvotec.core.view.FilledProgressButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.fragment_competition_registration. */
public final class FragmentCompetitionRegistrationBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * These short field names hold the views with ids tb_competition_registration and
     * rv_competition_registration respectively.
     */
    public final MaterialToolbar toolbar;
    public final RecyclerView list;
    public final FilledProgressButton btnCompetitionRegistrationRegister;

    private FragmentCompetitionRegistrationBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView list, FilledProgressButton btnCompetitionRegistrationRegister) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.list = list;
        this.btnCompetitionRegistrationRegister = btnCompetitionRegistrationRegister;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCompetitionRegistrationBinding bind(View rootView) {
        int id;
        id = R.id.tb_competition_registration;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.rv_competition_registration;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.btn_competition_registration_register;
        // The lookup's generic result is inferred as FilledProgressButton, a view type from the
        // core module. An id pointing at a different view type therefore fails with
        // ClassCastException here, rather than with the missing-view error.
        FilledProgressButton btnCompetitionRegistrationRegister = ViewBindings.findChildViewById(rootView, id);
        if (btnCompetitionRegistrationRegister == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only when all three lookups returned non-null views. The root must be a
        // LinearLayout for the cast to pass.
        return new FragmentCompetitionRegistrationBinding((LinearLayout) rootView, toolbar, list, btnCompetitionRegistrationRegister);
    }
}
