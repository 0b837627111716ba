/*
 * Inflates the user-sign row and checks that its button and both owner text views are present,
 * then hands them out as final fields. The single factory, inflate, does the inflation and the
 * lookups in one pass. A row missing any of the three views fails with a NullPointerException
 * naming that view's resource, so a binding with null fields is never returned.
 */
package ru.selvotec.feature_documents_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.selvotec.R;

/**
 * Views of R.layout.item_user_sign, a key of the user's other profile: its owner's name and
 * company, and the button that shows that the row takes it.
 */
public final class ItemUserSignBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnUse;
    public final TextView tvOwnerCompany;
    public final TextView tvOwnerFullName;

    /**
     * Private, so inflate is the only way in, and every field it receives has already been checked
     * as non-null.
     */
    private ItemUserSignBinding(LinearLayout root, MaterialButton btnUse, TextView tvOwnerCompany, TextView tvOwnerFullName) {
        this.root = root;
        this.btnUse = btnUse;
        this.tvOwnerCompany = tvOwnerCompany;
        this.tvOwnerFullName = tvOwnerFullName;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it.
     */
    public static ItemUserSignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that inflate returns the row's own root rather
        // than the parent; the row is added to parent by hand below when asked.
        View rootView = inflater.inflate(R.layout.item_user_sign, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id follows each lookup, so the exception names the first view missing.
        int id = R.id.btn_use;
        MaterialButton btnUse = ViewBindings.findChildViewById(rootView, id);
        if (btnUse != null) {
            id = R.id.tv_owner_company;
            TextView company = ViewBindings.findChildViewById(rootView, id);
            if (company != null) {
                id = R.id.tv_owner_full_name;
                TextView fullName = ViewBindings.findChildViewById(rootView, id);
                if (fullName != null) {
                    // The cast requires the layout's root to be a LinearLayout; any other root
                    // type throws ClassCastException here.
                    return new ItemUserSignBinding((LinearLayout) rootView, btnUse, company, fullName);
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which ends in
        // id/tv_owner_company when the button exists but the company view does not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
