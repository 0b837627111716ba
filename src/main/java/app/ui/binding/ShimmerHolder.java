package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of a shimmer placeholder row whose layout is a lone ShimmerFrameLayout; kind names the
 * layout it was inflated from (the factory's kind).
 */
public final class ShimmerHolder implements ViewBinding {
    public final ShimmerFrameLayout root;
    public final int kind;

    public ShimmerHolder(ShimmerFrameLayout root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return this.root;
    }
}
