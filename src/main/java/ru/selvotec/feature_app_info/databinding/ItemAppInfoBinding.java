/*
 * Inflates a list row whose whole layout is one TextView, which serves as both the root and the
 * only bound view.
 */
package ru.selvotec.feature_app_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/** Views of R.layout.item_app_info: a document's title. */
public final class ItemAppInfoBinding implements ViewBinding {
    public final TextView rootView;

    public ItemAppInfoBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemAppInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the TextView itself, which the cast below needs;
        // attaching, if asked, is done by hand.
        View root = inflater.inflate(R.layout.item_app_info, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call fails.
            parent.addView(root);
        }
        return new ItemAppInfoBinding((TextView) root);
    }
}
