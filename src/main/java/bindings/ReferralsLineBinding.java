/*
 * Keeps one referral line's three text views and their root together, so a row can be filled field
 * by field. The constructor only stores them.
 */
package bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.item_referrals_line: a referral line's bonus amount, description and title.
 */
public final class ReferralsLineBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView amount;
    public final TextView description;
    public final TextView title;

    public ReferralsLineBinding(ConstraintLayout rootView, TextView amount, TextView description, TextView title) {
        this.rootView = rootView;
        this.amount = amount;
        this.description = description;
        this.title = title;
    }

    /**
     * Returns the root typed as ConstraintLayout, narrower than the contract's View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
