package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks up a view of a binding by id under its root; gives null when the root holds no such view.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
