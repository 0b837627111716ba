/*
 * Wraps an inflated view whose root is a LinearLayout and finds its two required buttons once, so
 * callers reach them through final fields. bind checks the views and throws if one is absent. The
 * public constructor takes whatever views it is given, without checks.
 */
package ru.selvotec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;

/**
 * View binding of the layout fragment_self_employment (the self-employment confirmation): its
 * action button and its change-status button.
 */
public final class FragmentTalbeNexBinding implements ViewBinding {

    public final LinearLayout root;
    public final FilledProgressButton btnAction;
    public final AppCompatButton btnChangeStatus;

    public FragmentTalbeNexBinding(LinearLayout root, FilledProgressButton btnAction, AppCompatButton btnChangeStatus) {
        this.root = root;
        this.btnAction = btnAction;
        this.btnChangeStatus = btnChangeStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentTalbeNexBinding bind(View view) {
        int id = R.id.btn_action;
        // View.findViewById matches the view itself or any of its descendants.
        FilledProgressButton btnAction = view.findViewById(id);
        if (btnAction != null) {
            id = R.id.btnChangeStatus;
            AppCompatButton btnChangeStatus = view.findViewById(id);
            if (btnChangeStatus != null) {
                return new FragmentTalbeNexBinding((LinearLayout) view, btnAction, btnChangeStatus);
            }
        }
        // id is reassigned before each lookup, so here it names the first button that was not
        // found.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
