/*
 * Holds a ConstraintLayout root and the one TextView shown inside it, with the root returned by
 * getRoot.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {
    public final TextView label;
    public final ConstraintLayout root;

    public LabelBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.label = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
