/*
 * Wraps one TextView that serves as the root; getRoot returns it unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
    public final TextView rootView;

    public TitleBinding(TextView rootView2) {
        rootView = rootView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
