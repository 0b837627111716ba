/*
 * Wraps the filter row, a layout made of a single TextView, so the binding keeps only that root.
 * inflate creates the row and hands it to bind.
 */
package ru.selvotec.feature_referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/** Views of R.layout.item_referrals_filter. */
public final class ItemReferralsFilterBinding implements ViewBinding {
    public final TextView rootView;

    public ItemReferralsFilterBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemReferralsFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_referrals_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks nothing but null; a non-null view of another type makes the TextView cast throw
     * ClassCastException.
     */
    public static ItemReferralsFilterBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemReferralsFilterBinding((TextView) rootView);
    }
}
