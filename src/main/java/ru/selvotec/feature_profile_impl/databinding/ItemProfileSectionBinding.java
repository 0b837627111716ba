/*
 * Wraps the item_profile_section row, whose whole layout is a single TextView, so the binding
 * holds just that root. inflate builds the view and passes it to bind, which checks its type.
 */
package ru.selvotec.feature_profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/**
 * View binding of the layout item_profile_section: a row of a profile action.
 */
public final class ItemProfileSectionBinding implements ViewBinding {

    public final TextView root;

    public ItemProfileSectionBinding(TextView root) {
        this.root = root;
    }

    @Override
    public TextView getRoot() {
        return root;
    }

    public static ItemProfileSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_profile_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Any view that is not a TextView, null included, is turned away with a NullPointerException
     * rather than a failed cast.
     */
    public static ItemProfileSectionBinding bind(View view) {
        if (!(view instanceof TextView)) {
            throw new NullPointerException("Missing required view in item_profile_section");
        }
        return new ItemProfileSectionBinding((TextView) view);
    }
}
