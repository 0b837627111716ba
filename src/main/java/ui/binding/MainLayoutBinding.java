/*
 * Holds the views of a layout whose root is a ConstraintLayout containing a bottom navigation bar
 * and a nested CardProgressBinding. The constructor only stores the references it is given, and
 * getRoot returns that same root, as the ViewBinding interface expects.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.binding.CardProgressBinding;

import androidx.viewbinding.ViewBinding;

public final class MainLayoutBinding implements ViewBinding {

    public final BottomNavigationView bottomNavigation;
    public final CardProgressBinding contentBinding;
    public final ConstraintLayout root;

    public MainLayoutBinding(
            ConstraintLayout root,
            BottomNavigationView bottomNavigation,
            CardProgressBinding contentBinding
    ) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
