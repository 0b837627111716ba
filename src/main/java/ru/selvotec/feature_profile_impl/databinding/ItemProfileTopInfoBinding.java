/*
 * Holds the views of the item_profile_top_info head row: the root LinearLayout with the name and
 * phone text. inflate creates the row and defers to bind, so both paths check the same two
 * children.
 */
package ru.selvotec.feature_profile_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/**
 * View binding of the layout item_profile_top_info: the profile's head row.
 */
public final class ItemProfileTopInfoBinding implements ViewBinding {

    public final android.widget.LinearLayout root;
    public final TextView tvName;
    public final TextView tvPhone;

    public ItemProfileTopInfoBinding(android.widget.LinearLayout root, TextView tvName, TextView tvPhone) {
        this.root = root;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ItemProfileTopInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_profile_top_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * findViewById searches the view and all its descendants; if either id is absent the whole
     * binding fails with NullPointerException, so the layout must keep both ids. The root is then
     * cast to LinearLayout.
     */
    public static ItemProfileTopInfoBinding bind(View view) {
        TextView tvName = view.findViewById(R.id.tv_profile_top_info_name);
        TextView tvPhone = view.findViewById(R.id.tv_profile_top_info_phone);
        if (tvName == null || tvPhone == null) {
            throw new NullPointerException("Missing required view in item_profile_top_info");
        }
        return new ItemProfileTopInfoBinding((android.widget.LinearLayout) view, tvName, tvPhone);
    }
}
