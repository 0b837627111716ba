package views;

import android.view.View;

/** Other name of the view extensions of ViewVisibility. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Shows the view, or takes it out of the layout. */
    public static void setVisible(View view, boolean visible) {
        ViewVisibility.setVisible(view, visible);
    }
}
