/*
 * Holds two TextViews; the one stored as rootView is what getRoot returns, and second is kept
 * alongside it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView second;

    public TwoTextBinding(TextView rootView2, TextView second2) {
        rootView = rootView2;
        second = second2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
