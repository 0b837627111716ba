/*
 * Holds a CardView root with an ImageView and a TextView, all given to the constructor; getRoot
 * returns the CardView, and the class does no view lookups itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final ImageView image;
    public final CardView rootView;
    public final TextView textView;

    public CardBinding(CardView rootView2, ImageView image2, TextView textView2) {
        rootView = rootView2;
        image = image2;
        textView = textView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
