package app.common.error;

import android.view.View;

/**
 * The error that a Failure result carries (app.core.Failure and its kinds). Its static member is a
 * shared view helper under the same short name.
 */
public interface ErrorResult {

    /** Shows the view, or hides it without keeping its space (View.GONE). */
    static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
