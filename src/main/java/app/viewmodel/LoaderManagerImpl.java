/*
 * A LoaderManager bound to a lifecycle owner. On construction it requests a LoaderViewModel for
 * the given store owner through e_2 with LoaderViewModel.FACTORY, and toString renders the manager
 * and its owner with identity hash codes.
 */
package app.viewmodel;

import androidx.appcompat.app.e_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.u1_2;

public final class LoaderManagerImpl extends LoaderManager {
    public final b0_2 lifecycleOwner;

    public LoaderManagerImpl(b0_2 lifecycleOwner,
            u1_2 storeOwner) {
        this.lifecycleOwner = lifecycleOwner;
        // FACTORY has type 0, the branch in which ViewModelFactory returns a LoaderViewModel.
        e_2 provider = new e_2(storeOwner, LoaderViewModel.FACTORY);
        LoaderViewModel loaderViewModel = (LoaderViewModel) provider.n(LoaderViewModel.class);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        b0_2 owner = lifecycleOwner;
        if (owner == null) {
            sb.append("null");
        } else {
            String simpleName = owner.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is used with the
            // package cut at the last '.' (46), and for example app.ui.Host$1 becomes Host$1.
            if (simpleName.length() <= 0) {
                simpleName = owner.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(owner)));
        }
        // Closes both the owner brace and the LoaderManager brace, giving for example
        // LoaderManager{1b2c3d in Host$1{4e5f}}.
        sb.append("}}");
        return sb.toString();
    }
}
