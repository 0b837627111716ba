package order.details;

import androidx.fragment.app.a1_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.r1_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.g_2;

/**
 * Lifecycle observer that removes the embedded order details fragment when the owner is destroyed.
 */
public final class DetailsFragmentCleaner implements g_2 {
    public final a1_2 fragmentManager;
    public final b0_2 owner;

    public DetailsFragmentCleaner(r1_2 owner, a1_2 fragmentManager) {
        this.owner = owner;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onDestroy(b0_2 lifecycleOwner) {
        // Unregisters itself from the owner's lifecycle before touching any fragments.
        this.owner.getLifecycle().c(this);
        a1_2 manager = this.fragmentManager;
        OrderDetailsEmbeddedFragment fragment = (OrderDetailsEmbeddedFragment) manager.G("ORDER_DETAILS_FRAGMENT_TAG");
        // If no fragment is found under the tag, there is nothing to remove.
        if (fragment != null) {
            a_2 transaction = new a_2(manager);
            transaction.i(fragment);
            transaction.e(true);
        }
    }
}
