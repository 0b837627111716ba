/*
 * Binds the bottom-menu layout's root, list and title; bind checks each required child and fails
 * with the resource name of the first one missing.
 */
package ru.selvotec.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;

/**
 * View binding of the layout fragment_bottom_menu: BottomMenuDialog's title and item list.
 */
public final class FragmentBottomMenuBinding implements ViewBinding {

    public final LinearLayout root;
    public final RecyclerView rvBottomMenu;
    public final TextView tvBottomMenuTitle;

    public FragmentBottomMenuBinding(LinearLayout root, RecyclerView rvBottomMenu, TextView tvBottomMenuTitle) {
        this.root = root;
        this.rvBottomMenu = rvBottomMenu;
        this.tvBottomMenuTitle = tvBottomMenuTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentBottomMenuBinding bind(View view) {
        // id always holds the view being looked up, so the exception below names the child that
        // was not found, for example tv_bottom_menu_title when only the list exists.
        int id = R.id.rv_bottom_menu;
        RecyclerView rvBottomMenu = view.findViewById(id);
        if (rvBottomMenu != null) {
            id = R.id.tv_bottom_menu_title;
            TextView tvBottomMenuTitle = view.findViewById(id);
            if (tvBottomMenuTitle != null) {
                // The view must be the layout's LinearLayout root; any other type fails with a
                // ClassCastException.
                return new FragmentBottomMenuBinding((LinearLayout) view, rvBottomMenu, tvBottomMenuTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
