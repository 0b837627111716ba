package ui.binding2;

import android.view.View;

/**
 * Finds the views of a binding, failing the way generated bindings do when one is missing.
 */
final class BindingViews {

    private BindingViews() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T require(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
