/*
 * Holds direct references to the banner shimmer placeholder's views, so callers reach the card and
 * its dots without lookups. It only stores what its constructor is given.
 */
package app.ui.banners;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Binding of item_banner_list_shimmer: the banner card placeholder and its four page dots. */
public final class ItemBannerListShimmerBinding implements ViewBinding {
    /**
     * root and shimmer have the same type, and nothing here requires them to be different views.
     */
    public final ShimmerFrameLayout root;
    public final ShimmerFrameLayout shimmer;
    public final CardView banners;
    public final View dot1;
    public final View dot2;
    public final View dot3;
    public final View dot4;

    public ItemBannerListShimmerBinding(ShimmerFrameLayout root, ShimmerFrameLayout shimmer, CardView banners,
                                        View dot1, View dot2, View dot3, View dot4) {
        this.root = root;
        this.shimmer = shimmer;
        this.banners = banners;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
    }

    /**
     * Returns root as the binding's top view; the shimmer field is not what callers get from here.
     */
    @Override
    public ShimmerFrameLayout getRoot() {
        return this.root;
    }
}
