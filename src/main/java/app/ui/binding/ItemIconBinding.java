/*
 * Holds a LinearLayout root with an ImageView icon and a TextView label given to the constructor;
 * getRoot returns the LinearLayout, and no views are searched for here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemIconBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView label;
    public final LinearLayout rootView;

    public ItemIconBinding(LinearLayout rootView2, ImageView icon2, TextView label2) {
        rootView = rootView2;
        icon = icon2;
        label = label2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
