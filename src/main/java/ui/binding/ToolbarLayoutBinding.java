/*
 * Holds the root ConstraintLayout, a Toolbar and a FilledProgressButton of one layout; the
 * constructor stores them unchecked, and getRoot returns the stored root to satisfy ViewBinding.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.core.view.FilledProgressButton;

public final class ToolbarLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FilledProgressButton actionButton;
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(ConstraintLayout root, FilledProgressButton actionButton, Toolbar toolbar) {
        this.root = root;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
