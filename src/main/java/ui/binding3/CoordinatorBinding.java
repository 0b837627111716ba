/*
 * Wraps a CoordinatorLayout root together with the binding of its nested content, so views inside
 * that content are reached through contentBinding.
 */
package ui.binding3;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {
    public final ContentBinding contentBinding;
    public final CoordinatorLayout root;

    /**
     * contentBinding is stored as given; its views are not checked here.
     */
    public CoordinatorBinding(CoordinatorLayout coordinatorLayout, ContentBinding contentBinding) {
        this.root = coordinatorLayout;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
