/*
 * Binds the main screen's root frame, its bottom navigation and the included progress layout,
 * which is bound in turn by ViewProgressBinding.
 */
package ru.selvotec.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.selvotec.R;
import ru.selvotec.core.databinding.ViewProgressBinding;

/**
 * View binding of the layout fragment_main: the main screen's bottom navigation and its progress
 * layout.
 */
public final class FragmentMainBinding implements ViewBinding {

    public final FrameLayout root;
    public final BottomNavigationView bottomNavigation;
    public final ViewProgressBinding progressLayout;

    public FragmentMainBinding(FrameLayout root, BottomNavigationView bottomNavigation, ViewProgressBinding progressLayout) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.progressLayout = progressLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentMainBinding bind(View view) {
        // id tracks the current lookup, so a missing navigation or progress layout is named in the
        // exception below.
        int id = R.id.fragmentMainBottomNavigation;
        BottomNavigationView bottomNavigation = view.findViewById(id);
        if (bottomNavigation != null) {
            id = R.id.progressLayout;
            View progress = view.findViewById(id);
            if (progress != null) {
                // ViewProgressBinding.bind checks the included layout for vg_progress and throws
                // its own exception when it is missing; the root view must be a FrameLayout.
                return new FragmentMainBinding((FrameLayout) view, bottomNavigation, ViewProgressBinding.bind(progress));
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
