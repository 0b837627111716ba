/*
 * Holds the title and value text views of a tax row, with the row's root layout, all passed in by
 * the caller; getRoot returns that root for the adapter to attach.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.item_taxes: a tax's title and its value.
 */
public final class ItemTaxesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleView;
    public final TextView valueView;

    public ItemTaxesBinding(ConstraintLayout rootView, TextView titleView, TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
