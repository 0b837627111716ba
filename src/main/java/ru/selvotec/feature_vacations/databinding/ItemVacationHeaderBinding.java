/*
 * Inflates a year header whose whole layout is a single TextView. rootView and title are the same
 * view, so either one sets the header's text.
 */
package ru.selvotec.feature_vacations.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/**
 * Views of R.layout.item_vacation_header: a year's header; the root is its title.
 */
public final class ItemVacationHeaderBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView title;

    private ItemVacationHeaderBinding(TextView rootView) {
        this.rootView = rootView;
        this.title = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemVacationHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast requires the layout's root to be a TextView; a root of any other type throws
        // ClassCastException here.
        TextView root = (TextView) inflater.inflate(R.layout.item_vacation_header, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ItemVacationHeaderBinding(root);
    }
}
