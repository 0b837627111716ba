/*
 * Binding for the contacts header row. Its layout, item_contacts_name, is a single TextView that
 * serves both as the root and as the name field.
 */
package ru.selvotec.feature_contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/** Views of R.layout.item_contacts_name. */
public final class ItemContactsHeaderBinding implements ViewBinding {
    public final android.widget.TextView rootView;
    public final TextView name;

    private ItemContactsHeaderBinding(android.widget.TextView rootView, TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    public android.widget.TextView getRoot() {
        return rootView;
    }

    public static ItemContactsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contacts_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both fields receive the same view object, so setting text on name changes the root. The cast
     * throws ClassCastException if the layout root is not a TextView.
     */
    public static ItemContactsHeaderBinding bind(View rootView) {
        return new ItemContactsHeaderBinding((android.widget.TextView) rootView, (TextView) rootView);
    }
}
