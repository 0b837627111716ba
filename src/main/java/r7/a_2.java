package r7;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Short name of a helper class of static library functions. h is the view binding lookup
 * (androidx.viewbinding.ViewBindings.findChildViewById); the other members that callers use
 * belong to the parts that call them.
 */
public final class a_2 {
    private a_2() {
    }

    /** The view with this id under the root, or null when the root holds no such view. */
    public static View h(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
