/*
 * Holds a screen's views under a ConstraintLayout root: a toolbar, two MaterialButtons, a
 * CardProgressBinding for content and two nested StatusInputBinding sections.
 */
package ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.CardProgressBinding;

import androidx.viewbinding.ViewBinding;

public final class ToolbarButtonsBinding implements ViewBinding {
    public final CardProgressBinding contentBinding;
    public final MaterialButton firstButton;
    public final StatusInputBinding leftSection;
    public final MaterialButton secondButton;
    public final StatusInputBinding rightSection;
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;

    /**
     * The two StatusInputBinding sections are kept as given; the kind each one carries decides
     * what its own getRoot casts to.
     */
    public ToolbarButtonsBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, StatusInputBinding statusInputBinding, CardProgressBinding cardProgressBinding, StatusInputBinding statusInputBinding2, MaterialToolbar materialToolbar) {
        this.root = constraintLayout;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.leftSection = statusInputBinding;
        this.contentBinding = cardProgressBinding;
        this.rightSection = statusInputBinding2;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
