/*
 * Holds the views of fragment_referrals_common: a LinearLayout root with one share button. inflate
 * creates the layout and passes it to bind, which is the single place the button is looked up.
 */
package ru.selvotec.feature_referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.fragment_referrals_common. */
public final class FragmentReferralsCommonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnReferralsCommonShare;

    public FragmentReferralsCommonBinding(LinearLayout rootView, Button btnReferralsCommonShare) {
        this.rootView = rootView;
        this.btnReferralsCommonShare = btnReferralsCommonShare;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReferralsCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_referrals_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById looks only among the root's descendants; when the share
     * button is absent, getResourceName turns its id into the package:id/name form for the
     * NullPointerException message. A root that is not a LinearLayout fails the cast instead.
     */
    public static FragmentReferralsCommonBinding bind(View rootView) {
        int id = R.id.btn_referrals_common_share;
        Button btnReferralsCommonShare = ViewBindings.findChildViewById(rootView, id);
        if (btnReferralsCommonShare != null) {
            return new FragmentReferralsCommonBinding((LinearLayout) rootView, btnReferralsCommonShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
