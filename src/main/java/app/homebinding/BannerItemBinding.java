/*
 * Gives the code that fills a banner row its shaped image directly. The constructor only stores
 * the two views it is given and inflates nothing.
 */
package app.homebinding;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of R.layout.item_banner, one home list row.
 */
public final class BannerItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView image;

    public BannerItemBinding(ConstraintLayout rootView, ShapeableImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    /**
     * Returns the stored layout unchanged.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
