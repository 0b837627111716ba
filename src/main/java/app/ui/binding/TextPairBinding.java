/*
 * Holds a TextView root and a second TextView, hintText, both passed in by the caller. Nothing is
 * looked up here, and b() returns rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextPairBinding implements k3.a_2 {

    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView hintText;

    public TextPairBinding(@NonNull TextView rootView, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
