/*
 * Holds the views of the earnings row: one amount text under a LinearLayout root. inflate creates
 * the row and passes it to bind, so both paths need the same child.
 */
package ru.selvotec.feature_referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.item_referrals_earnings. */
public final class ItemReferralsEarningsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView amount;

    public ItemReferralsEarningsBinding(LinearLayout rootView, TextView amount) {
        this.rootView = rootView;
        this.amount = amount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, as the root is then added to it by
     * hand.
     */
    public static ItemReferralsEarningsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_referrals_earnings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The amount text must sit below the root under tv_referrals_earnings; without it the
     * NullPointerException names that id through getResourceName, and a root that is not a
     * LinearLayout fails the cast.
     */
    public static ItemReferralsEarningsBinding bind(View rootView) {
        int id = R.id.tv_referrals_earnings;
        TextView amount = ViewBindings.findChildViewById(rootView, id);
        if (amount != null) {
            return new ItemReferralsEarningsBinding((LinearLayout) rootView, amount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
