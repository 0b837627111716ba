/*
 * Holds the views of the invitees filter: a radio group with three choices and apply and reset
 * buttons under a LinearLayout root. inflate creates the layout and calls bind, which fetches the
 * six children in one loop before building the binding.
 */
package ru.selvotec.feature_referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.fragment_referrals_invitees_filter. */
public final class FragmentReferralsInviteesFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioGroup radioGroup;
    public final RadioButton radioComplete;
    public final RadioButton radioNotComplete;
    public final RadioButton radioInProgress;
    public final Button btnReferralsInviteesFilterApply;
    public final Button btnReferralsInviteesFilterReset;

    public FragmentReferralsInviteesFilterBinding(LinearLayout rootView, RadioGroup radioGroup, RadioButton radioComplete,
            RadioButton radioNotComplete, RadioButton radioInProgress, Button btnReferralsInviteesFilterApply,
            Button btnReferralsInviteesFilterReset) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.radioComplete = radioComplete;
        this.radioNotComplete = radioNotComplete;
        this.radioInProgress = radioInProgress;
        this.btnReferralsInviteesFilterApply = btnReferralsInviteesFilterApply;
        this.btnReferralsInviteesFilterReset = btnReferralsInviteesFilterReset;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReferralsInviteesFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_referrals_invitees_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReferralsInviteesFilterBinding bind(View rootView) {
        // The order of ids must match the casts below: index 0 is the RadioGroup, 1 to 3 the
        // RadioButtons, 4 and 5 the apply and reset Buttons; reordering one without the other
        // makes a cast throw ClassCastException.
        int[] ids = {R.id.radio_group, R.id.radio_complete, R.id.radio_not_complete, R.id.radio_in_progress,
                R.id.btn_referrals_invitees_filter_apply, R.id.btn_referrals_invitees_filter_reset};
        View[] views = new View[ids.length];
        // The loop stops at the first id without a view, so a layout missing both radio_complete
        // and the reset button reports radio_complete only, as index 1 comes before index 5.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Reached only when all six lookups returned a view, so no field of the binding is null.
        return new FragmentReferralsInviteesFilterBinding((LinearLayout) rootView, (RadioGroup) views[0], (RadioButton) views[1],
                (RadioButton) views[2], (RadioButton) views[3], (Button) views[4], (Button) views[5]);
    }
}
