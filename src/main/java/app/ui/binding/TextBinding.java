/*
 * Wraps a single AppCompatTextView that is the layout's root; getRoot returns it as given to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    public final AppCompatTextView rootView;

    public TextBinding(AppCompatTextView rootView2) {
        rootView = rootView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
