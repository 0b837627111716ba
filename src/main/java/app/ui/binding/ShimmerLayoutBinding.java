package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of a shimmer placeholder with one child that the row needs; kind names the layout
 * (1 the balance card shimmer, whose child slot holds the root, 2 the date group shimmer, 3 the taxi
 * home's placeholder, also in the child slot).
 */
public final class ShimmerLayoutBinding implements ViewBinding {
    public final int kind;
    public final ShimmerFrameLayout root;
    public final View child;

    public ShimmerLayoutBinding(int kind, ShimmerFrameLayout root, View child) {
        this.kind = kind;
        this.root = root;
        this.child = child;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return this.root;
    }
}
