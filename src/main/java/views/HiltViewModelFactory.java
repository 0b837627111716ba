package views;

import android.view.View;

/** View helpers: shows a view, or takes it out of the layout (ViewVisibility.setVisible). */
public final class HiltViewModelFactory {
    private HiltViewModelFactory() {
    }

    public static void setViewVisible(View view, boolean visible) {
        ViewVisibility.setVisible(view, visible);
    }
}
