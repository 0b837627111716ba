/*
 * Lifecycle observer that acts when the observed owner is destroyed. It detaches itself and
 * removes the fragment tagged ORDER_DETAILS_FRAGMENT_TAG from the given manager, if that fragment
 * is present.
 */
package order.details;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DetailsFragmentCleaner implements DefaultLifecycleObserver {
    public final FragmentManager fragmentManager;
    public final LifecycleOwner owner;

    public DetailsFragmentCleaner(LifecycleOwner owner, FragmentManager fragmentManager) {
        this.owner = owner;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Unregisters first, so the observer runs once and the lifecycle stops holding it.
        this.owner.getLifecycle().removeObserver(this);
        FragmentManager manager = this.fragmentManager;
        OrderDetailsEmbeddedFragment fragment = (OrderDetailsEmbeddedFragment) manager.findFragmentByTag("ORDER_DETAILS_FRAGMENT_TAG");
        if (fragment != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            // commitAllowingStateLoss lets the removal go through even after state was saved,
            // where a plain commit would throw.
            transaction.commitAllowingStateLoss();
        }
    }
}
