/*
 * A plain holder: the constructor stores both views as given, and getRoot returns the row layout,
 * so a list adapter can use it wherever a ViewBinding is expected.
 */
package items;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.item_payslip: a payslip row and its title.
 */
public final class DocumentDescriptionViewHolder implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public DocumentDescriptionViewHolder(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
