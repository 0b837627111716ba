/*
 * Holds the views of the terms dialog: one list under a LinearLayout root. inflate creates the
 * layout and hands it to bind, which needs only that list to be present.
 */
package ru.selvotec.feature_referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.fragment_referrals_term_dialog. */
public final class FragmentReferralsTermDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recycler;

    public FragmentReferralsTermDialogBinding(LinearLayout rootView, RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent only supplies layout params unless attachToParent asks to add the root to it.
     */
    public static FragmentReferralsTermDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_referrals_term_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches below the root, not the root itself; a missing recycler ends in
     * NullPointerException naming R.id.recycler in package:id/name form, and a root of another
     * type fails the LinearLayout cast.
     */
    public static FragmentReferralsTermDialogBinding bind(View rootView) {
        int id = R.id.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler != null) {
            return new FragmentReferralsTermDialogBinding((LinearLayout) rootView, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
