/*
 * View binding that holds a LinearLayout root and two TextViews, and returns the root from
 * getRoot.
 */
package view.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LabelPairBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView secondLabel;
    public final TextView firstLabel;

    /**
     * The second argument becomes firstLabel and the third secondLabel, whatever the field
     * declaration order.
     */
    public LabelPairBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.firstLabel = textView;
        this.secondLabel = textView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
