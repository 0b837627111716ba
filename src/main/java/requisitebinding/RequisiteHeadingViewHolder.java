/*
 * Holds the one TextView that is the whole heading row, so getRoot and rootView always give the
 * same view.
 */
package requisitebinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.item_requisite_heading: a heading row.
 */
public final class RequisiteHeadingViewHolder implements ViewBinding {
    public final TextView rootView;

    public RequisiteHeadingViewHolder(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
