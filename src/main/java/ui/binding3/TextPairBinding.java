/*
 * Binds two TextViews and returns the first one as the root, since the binding keeps no parent
 * view.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TextPairBinding(TextView textView, TextView textView2) {
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override
    public final View getRoot() {
        return this.firstText;
    }
}
