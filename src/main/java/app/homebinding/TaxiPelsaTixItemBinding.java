/*
 * Gives the code that fills this banner row its close image and shaped content image as fields.
 * The constructor stores the three views as given, with no lookup or checks.
 */
package app.homebinding;

import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of R.layout.item_taxi_system_banner, one home list row.
 */
public final class TaxiPelsaTixItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView closeImage;
    public final ShapeableImageView contentImage;

    public TaxiPelsaTixItemBinding(ConstraintLayout rootView, ImageView closeImage, ShapeableImageView contentImage) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.contentImage = contentImage;
    }

    /**
     * Returns the stored constraint layout as the row's root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
