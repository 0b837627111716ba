package app.ui.binding;

import android.view.View;

/**
 * The binding of a layout included in a list screen (MultiVariantBinding's variant 3 keeps it):
 * its root view.
 */
public final class IncludedLayoutBinding implements k3.a_2 {
    public final View root;

    public IncludedLayoutBinding(View root) {
        this.root = root;
    }

    @Override
    public final View b() {
        return root;
    }
}
