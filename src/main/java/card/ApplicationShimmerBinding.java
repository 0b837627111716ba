package card;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of the chosen card's block of the payment e-mail form (MultiLayoutBinding variant 7):
 * the block itself, whose views the form does not look up.
 */
public final class ApplicationShimmerBinding implements ViewBinding {
    public final View root;

    public ApplicationShimmerBinding(View root) {
        this.root = root;
    }

    public static ApplicationShimmerBinding bind(View rootView) {
        return new ApplicationShimmerBinding(rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
