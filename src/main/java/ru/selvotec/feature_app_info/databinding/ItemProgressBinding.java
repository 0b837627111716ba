/*
 * Inflates a progress row with a FrameLayout root and wraps it; no children are looked up, so no
 * missing-id check applies.
 */
package ru.selvotec.feature_app_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/** Views of R.layout.item_progress: a progress row. */
public final class ItemProgressBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemProgressBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed even when not attaching so the inflater can build layout params for the
        // row; attaching, if asked, is done by hand below.
        View root = inflater.inflate(R.layout.item_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemProgressBinding((FrameLayout) root);
    }
}
