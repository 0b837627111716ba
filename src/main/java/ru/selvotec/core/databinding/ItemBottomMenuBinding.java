/*
 * Binds one menu row's icon and title: inflate creates the row from its layout and hands it to
 * bind, which checks that both children exist and fails naming the first one missing.
 */
package ru.selvotec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/**
 * View binding of the layout item_bottom_menu: one row of BottomMenuDialog.
 */
public final class ItemBottomMenuBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView ivBottomMenuIcon;
    public final TextView tvBottomMenuTitle;

    public ItemBottomMenuBinding(LinearLayout root, ImageView ivBottomMenuIcon, TextView tvBottomMenuTitle) {
        this.root = root;
        this.ivBottomMenuIcon = ivBottomMenuIcon;
        this.tvBottomMenuTitle = tvBottomMenuTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemBottomMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params; the row is
        // added to the parent by hand when asked, and parent must then be non-null.
        View view = inflater.inflate(R.layout.item_bottom_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemBottomMenuBinding bind(View view) {
        // id follows the lookup under way, so the exception names the icon when it is missing and
        // the title otherwise.
        int id = R.id.iv_bottom_menu_icon;
        ImageView ivBottomMenuIcon = view.findViewById(id);
        if (ivBottomMenuIcon != null) {
            id = R.id.tv_bottom_menu_title;
            TextView tvBottomMenuTitle = view.findViewById(id);
            if (tvBottomMenuTitle != null) {
                return new ItemBottomMenuBinding((LinearLayout) view, ivBottomMenuIcon, tvBottomMenuTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
