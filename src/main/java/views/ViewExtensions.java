package views;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import extensions.SetOnClickKt;

/** Other name of the view extensions of ViewVisibility. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Shows the view, or takes it out of the layout. */
    public static void setVisible(View view, boolean visible) {
        ViewVisibility.setVisible(view, visible);
    }

    /** Runs the action on a click of the view (a double tap runs it once). */
    public static void setOnClick(View view, Function0<Unit> action) {
        SetOnClickKt.setOnClick(view, action);
    }
}
