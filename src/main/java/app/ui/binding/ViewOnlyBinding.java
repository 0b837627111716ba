/*
 * Wraps any single View with no lookup or cast; b() returns that same view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ViewOnlyBinding implements k3.a_2 {
    public final View view;

    public ViewOnlyBinding(@NonNull View view) {
        this.view = view;
    }

    @NonNull
    @Override
    public final View b() {
        return view;
    }

}
