/*
 * Holds the views of the inviter header: a progress text, a progress bar and the inviter's
 * progress text under a LinearLayout root. inflate creates the header and calls bind, which checks
 * the three children in order.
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

/** Views of R.layout.item_referrals_inviter_header. */
public final class ItemReferralsInviterHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView progress;
    public final ProgressBar progressBar;
    public final TextView inviterProgress;

    public ItemReferralsInviterHeaderBinding(LinearLayout rootView, TextView progress, ProgressBar progressBar, TextView inviterProgress) {
        this.rootView = rootView;
        this.progress = progress;
        this.progressBar = progressBar;
        this.inviterProgress = inviterProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated unattached to get parent's layout params and added only on request;
     * parent must be non-null when attachToParent is true.
     */
    public static ItemReferralsInviterHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_referrals_inviter_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReferralsInviterHeaderBinding bind(View rootView) {
        // Field names differ from ids: progress is the text tv_referrals_progress while
        // progressBar is pb_referrals_progress. id trails the lookups, so a missing
        // pb_referrals_progress is the id named in the error and tv_referrals_inviter_progress is
        // then never searched.
        int id = R.id.tv_referrals_progress;
        TextView progress = ViewBindings.findChildViewById(rootView, id);
        if (progress != null) {
            id = R.id.pb_referrals_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.tv_referrals_inviter_progress;
                TextView inviterProgress = ViewBindings.findChildViewById(rootView, id);
                if (inviterProgress != null) {
                    return new ItemReferralsInviterHeaderBinding((LinearLayout) rootView, progress, progressBar, inviterProgress);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
