/*
 * Pairs a CardView root with a PhotoView, both passed to the constructor; getRoot returns the
 * CardView, and no view lookups happen here.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoCardBinding implements ViewBinding {
    public final PhotoView photo;
    public final CardView rootView;

    public PhotoCardBinding(CardView rootView2, PhotoView photo2) {
        rootView = rootView2;
        photo = photo2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
