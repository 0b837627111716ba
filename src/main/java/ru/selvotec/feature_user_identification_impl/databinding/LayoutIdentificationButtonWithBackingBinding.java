/*
 * Binds the shared button-with-backing layout that the identification bindings nest: a FrameLayout
 * root and the single button inside it. bind requires that button and throws naming its id if it
 * is absent.
 */
package ru.selvotec.feature_user_identification_impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvotec.R;

/** Views of R.layout.layout_identification_button_with_backing: a step's main button on its backing. */
public final class LayoutIdentificationButtonWithBackingBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button button;

    public LayoutIdentificationButtonWithBackingBinding(FrameLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutIdentificationButtonWithBackingBinding bind(View rootView) {
        int id = R.id.btn_identification_button_with_backing;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            // The view passed in must itself be the layout's FrameLayout root, not a parent that
            // contains it; otherwise the cast throws.
            return new LayoutIdentificationButtonWithBackingBinding((FrameLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
