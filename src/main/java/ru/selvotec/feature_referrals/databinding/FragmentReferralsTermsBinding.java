/*
 * Holds the views of the terms screen: a toolbar and the list of terms under a LinearLayout root.
 * inflate creates the layout and calls bind, which checks the toolbar first and then the list.
 */
package ru.selvotec.feature_referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;

/** Views of R.layout.fragment_referrals_terms. */
public final class FragmentReferralsTermsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar tbReferralsCommon;
    public final RecyclerView termsList;

    public FragmentReferralsTermsBinding(LinearLayout rootView, MaterialToolbar tbReferralsCommon, RecyclerView termsList) {
        this.rootView = rootView;
        this.tbReferralsCommon = tbReferralsCommon;
        this.termsList = termsList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated unattached so it still gets layout params from parent; it is added to
     * parent only when attachToParent is true.
     */
    public static FragmentReferralsTermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_referrals_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReferralsTermsBinding bind(View rootView) {
        // id trails the lookups so the error names the first absent view: with no
        // tb_referrals_common the list is never searched and the message names the toolbar; with
        // the toolbar present, a missing terms_list is named instead.
        int id = R.id.tb_referrals_common;
        MaterialToolbar tbReferralsCommon = ViewBindings.findChildViewById(rootView, id);
        if (tbReferralsCommon != null) {
            id = R.id.terms_list;
            RecyclerView termsList = ViewBindings.findChildViewById(rootView, id);
            if (termsList != null) {
                return new FragmentReferralsTermsBinding((LinearLayout) rootView, tbReferralsCommon, termsList);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
