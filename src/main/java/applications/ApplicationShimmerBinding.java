/*
 * View binding for the application shimmer placeholder: it holds the root ShimmerFrameLayout and
 * four child views, the amount card and the icon, subtitle and title images.
 */
package applications;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding of item_application_shimmer: the amount card and the icon, subtitle and title placeholders. */
public final class ApplicationShimmerBinding implements ViewBinding {
    public final ShimmerFrameLayout root;
    public final CardView cvApplicationShimmerAmount;
    public final ShapeableImageView ivApplicationShimmerIcon;
    public final ShapeableImageView ivApplicationShimmerSubtitle;
    public final ShapeableImageView ivApplicationShimmerTitle;

    /**
     * The three ShapeableImageView arguments share one type, so passing them in the wrong order
     * still compiles but binds the wrong fields.
     */
    public ApplicationShimmerBinding(ShimmerFrameLayout root, CardView amount, ShapeableImageView icon,
                                     ShapeableImageView subtitle, ShapeableImageView title) {
        this.root = root;
        this.cvApplicationShimmerAmount = amount;
        this.ivApplicationShimmerIcon = icon;
        this.ivApplicationShimmerSubtitle = subtitle;
        this.ivApplicationShimmerTitle = title;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return this.root;
    }
}
