/*
 * Holds the views of one item_profile_info row: the root LinearLayout with the title and value
 * text. inflate creates the row and then hands it to bind, so both ways in go through the same
 * lookup and fail alike when a child is missing.
 */
package ru.selvotec.feature_profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/**
 * View binding of the layout item_profile_info: a row of one profile field.
 */
public final class ItemProfileInfoBinding implements ViewBinding {

    public final android.widget.LinearLayout root;
    public final TextView tvTitle;
    public final TextView tvValue;

    public ItemProfileInfoBinding(android.widget.LinearLayout root, TextView tvTitle, TextView tvValue) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToParent false so the root gets layout params from parent without being
     * added, then adds it only on request; parent may be null only when attachToParent is false.
     */
    public static ItemProfileInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_profile_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemProfileInfoBinding bind(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_profile_info_title);
        TextView tvValue = view.findViewById(R.id.tv_profile_info_value);
        if (tvTitle == null || tvValue == null) {
            throw new NullPointerException("Missing required view in item_profile_info");
        }
        return new ItemProfileInfoBinding((android.widget.LinearLayout) view, tvTitle, tvValue);
    }
}
