/*
 * Wraps a fragment manager so that it can be passed wherever a FragmentOwner is expected.
 */
package activityresults;

import androidx.fragment.app.a1_2;

public final class FragmentHolder implements FragmentOwner {
    public final a1_2 fragmentManager;

    public FragmentHolder(a1_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
