/*
 * Holds the views of the vacation rescheduling screen: the navigation toolbar, the start and end
 * date fields, and the submit button. bind looks up the four views in that order under the given
 * root. It then hands them to the constructor, or throws naming the first absent view.
 */
package ru.selvotec.feature_vacations.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;

/**
 * Views of R.layout.fragment_vacation_rescheduling that VacationReschedulingFragment uses.
 */
public final class FragmentVacationReschedulingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar navBar;
    public final EditText etVacationReschedulingDateFrom;
    public final EditText etVacationReschedulingDateTo;
    public final FilledProgressButton btnVacationRescheduling;

    /**
     * This constructor is private, unlike the public constructors of the identification bindings,
     * so every instance has passed bind's checks.
     */
    private FragmentVacationReschedulingBinding(LinearLayout rootView, MaterialToolbar navBar, EditText etVacationReschedulingDateFrom,
            EditText etVacationReschedulingDateTo, FilledProgressButton btnVacationRescheduling) {
        this.rootView = rootView;
        this.navBar = navBar;
        this.etVacationReschedulingDateFrom = etVacationReschedulingDateFrom;
        this.etVacationReschedulingDateTo = etVacationReschedulingDateTo;
        this.btnVacationRescheduling = btnVacationRescheduling;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentVacationReschedulingBinding bind(View rootView) {
        int id = R.id.nav_bar;
        MaterialToolbar navBar = ViewBindings.findChildViewById(rootView, id);
        if (navBar != null) {
            id = R.id.et_vacation_rescheduling_date_from;
            EditText dateFrom = ViewBindings.findChildViewById(rootView, id);
            if (dateFrom != null) {
                id = R.id.et_vacation_rescheduling_date_to;
                EditText dateTo = ViewBindings.findChildViewById(rootView, id);
                if (dateTo != null) {
                    id = R.id.btn_vacation_rescheduling;
                    FilledProgressButton button = ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        return new FragmentVacationReschedulingBinding((LinearLayout) rootView, navBar, dateFrom, dateTo, button);
                    }
                }
            }
        }
        // The message is built inline from id, which at this point holds the resource of the
        // failed lookup. For example, it is R.id.et_vacation_rescheduling_date_to when only the
        // end date field is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
