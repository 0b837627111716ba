/*
 * Binding for a contacts section heading row, inflated from item_contacts_section with a TextView
 * root.
 */
package ru.selvotec.feature_contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/** Views of R.layout.item_contacts_section. */
public final class ItemContactsSectionBinding implements ViewBinding {
    public final android.widget.TextView rootView;
    public final TextView title;

    private ItemContactsSectionBinding(android.widget.TextView rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public android.widget.TextView getRoot() {
        return rootView;
    }

    public static ItemContactsSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contacts_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to TextView, and title is looked up by tv_contacts_section. Because
     * findViewById also matches the view it is called on, title is the root itself when the root
     * carries that id.
     */
    public static ItemContactsSectionBinding bind(View rootView) {
        return new ItemContactsSectionBinding((android.widget.TextView) rootView, rootView.findViewById(R.id.tv_contacts_section));
    }
}
