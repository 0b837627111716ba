/*
 * Holds a tabbed screen's views under a CoordinatorLayout root: a toolbar, a TabLayout and two
 * nested MultiLayoutBinding objects for the left and right pages.
 */
package ui.binding3;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.MultiLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class TabsBinding implements ViewBinding {
    public final MultiLayoutBinding leftPage;
    public final MultiLayoutBinding rightPage;
    public final CoordinatorLayout root;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;

    /**
     * The two nested page bindings are told apart only by argument position: the second argument
     * becomes leftPage and the third becomes rightPage.
     */
    public TabsBinding(CoordinatorLayout coordinatorLayout, MultiLayoutBinding multiLayoutBinding, MultiLayoutBinding multiLayoutBinding2, MaterialToolbar materialToolbar, TabLayout tabLayout) {
        this.root = coordinatorLayout;
        this.leftPage = multiLayoutBinding;
        this.rightPage = multiLayoutBinding2;
        this.toolbar = materialToolbar;
        this.tabs = tabLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
