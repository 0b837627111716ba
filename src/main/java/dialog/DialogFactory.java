/*
 * Static helper that builds an e_2 from a new SyncPool for the given int, the passed
 * AddressStateFlow, the shared defaultOptions and the constant 25.
 */
package dialog;

import app.profileinstaller.ProfileInstallerAdapter;
import app.sync2.SyncPool;

public abstract class DialogFactory {
    /**
     * Created once and passed to every dialog built by createDialog.
     */
    public static final ProfileInstallerAdapter defaultOptions = new ProfileInstallerAdapter(7);

    public static androidx.appcompat.app.e_2 createDialog(int i, AddressStateFlow addressStateFlow) {
        SyncPool syncPool = new SyncPool(i);
        ProfileInstallerAdapter profileInstallerAdapter = defaultOptions;
        return new androidx.appcompat.app.e_2(syncPool, addressStateFlow, profileInstallerAdapter, 25);
    }
}
