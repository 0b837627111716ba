/*
 * Holds the bank row's root and its three child views, which the constructor takes from a caller
 * that has already found them. getRoot returns the root given to the constructor.
 */
package requisitebinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.item_requisite_bank_selection: the recipient bank row.
 */
public final class RequisiteBankViewHolder implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivNextIcon;
    public final TextView title;
    public final TextView amount;

    /**
     * None of the passed views is checked for null; each is stored as given.
     */
    public RequisiteBankViewHolder(ConstraintLayout rootView, ImageView ivNextIcon, TextView title, TextView amount) {
        this.rootView = rootView;
        this.ivNextIcon = ivNextIcon;
        this.title = title;
        this.amount = amount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
