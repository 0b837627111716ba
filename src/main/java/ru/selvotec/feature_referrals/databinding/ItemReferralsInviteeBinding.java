/*
 * Holds the views of one invitee row: name, invitation, status and date-limit text plus a progress
 * bar under a LinearLayout root. inflate creates the row and calls bind, which looks the five
 * children up one after another and builds the binding only when all are found.
 */
package ru.selvotec.feature_referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.item_referrals_invitee. */
public final class ItemReferralsInviteeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView referralName;
    public final TextView invitation;
    public final TextView tvReferralStatus;
    public final TextView dateLimit;
    public final ProgressBar progress;

    public ItemReferralsInviteeBinding(LinearLayout rootView, TextView referralName, TextView invitation, TextView tvReferralStatus, TextView dateLimit, ProgressBar progress) {
        this.rootView = rootView;
        this.referralName = referralName;
        this.invitation = invitation;
        this.tvReferralStatus = tvReferralStatus;
        this.dateLimit = dateLimit;
        this.progress = progress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent gives the root its layout params without attaching it; it is added only when
     * attachToParent is true, so parent must then be non-null.
     */
    public static ItemReferralsInviteeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_referrals_invitee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReferralsInviteeBinding bind(View rootView) {
        // Each nested check moves id to the next view before searching it, so on failure id names
        // the first missing one. For example, with name and invitation present but no status text,
        // id is R.id.tv_referral_status and the lookups for the date limit and progress bar never
        // run.
        int id = R.id.tv_referral_name;
        TextView referralName = ViewBindings.findChildViewById(rootView, id);
        if (referralName != null) {
            id = R.id.tv_referral_invitation;
            TextView invitation = ViewBindings.findChildViewById(rootView, id);
            if (invitation != null) {
                id = R.id.tv_referral_status;
                TextView tvReferralStatus = ViewBindings.findChildViewById(rootView, id);
                if (tvReferralStatus != null) {
                    id = R.id.tv_referral_date_limit;
                    TextView dateLimit = ViewBindings.findChildViewById(rootView, id);
                    if (dateLimit != null) {
                        id = R.id.pb_referral_progress;
                        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                        if (progress != null) {
                            return new ItemReferralsInviteeBinding((LinearLayout) rootView, referralName, invitation, tvReferralStatus, dateLimit, progress);
                        }
                    }
                }
            }
        }
        // getResourceName gives the failed id in package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
