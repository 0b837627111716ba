/*
 * Holds a ConstraintLayout root with an icon ImageView and three TextViews stored as title,
 * subtitle and value, all passed to the constructor; getRoot returns the ConstraintLayout, and
 * nothing here looks the views up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemInfoBinding implements ViewBinding {
    public final ImageView icon;
    public final ConstraintLayout rootView;
    public final TextView subtitle;
    public final TextView title;
    public final TextView value;

    public ItemInfoBinding(ConstraintLayout rootView2, ImageView icon2, TextView title2, TextView subtitle2, TextView value2) {
        rootView = rootView2;
        icon = icon2;
        title = title2;
        subtitle = subtitle2;
        value = value2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
