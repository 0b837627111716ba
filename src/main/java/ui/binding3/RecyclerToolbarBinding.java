/*
 * Collects a ConstraintLayout root, a toolbar, a RecyclerView, an action button and a nested
 * CardProgressBinding for the content area.
 */
package ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.CardProgressBinding;

import androidx.viewbinding.ViewBinding;

public final class RecyclerToolbarBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final CardProgressBinding contentBinding;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;

    /**
     * The nested binding is kept as its own object, so its views are reached through
     * contentBinding and not through fields here.
     */
    public RecyclerToolbarBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, CardProgressBinding cardProgressBinding, RecyclerView recyclerView2, MaterialToolbar materialToolbar) {
        this.root = constraintLayout;
        this.actionButton = materialButton;
        this.contentBinding = cardProgressBinding;
        this.recyclerView = recyclerView2;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
