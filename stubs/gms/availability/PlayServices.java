// Stand-in for Google Play services' availability check (GoogleApiAvailability, under the code's
// name), which no registry here serves: it looks for the services' package on the device (not on
// this host, so the check answers SERVICE_MISSING and the code takes its paths without them).
package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PlayServices {
    public static final PlayServices INSTANCE = new PlayServices();

    /** The lowest version of Google Play services that the app's clients work with. */
    public static final int REQUIRED_VERSION = 12451000;

    /** ConnectionResult.SUCCESS. */
    public static final int SUCCESS = 0;

    /** ConnectionResult.SERVICE_MISSING. */
    public static final int SERVICE_MISSING = 1;

    /** ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED. */
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;

    /** The package of Google Play services. */
    public static final String PACKAGE = "com.google.android.gms";

    private PlayServices() {
    }

    /** SUCCESS when Google Play services of at least minVersion are installed, else why not. */
    public int checkAvailability(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return info.getLongVersionCode() >= minVersion ? SUCCESS : SERVICE_VERSION_UPDATE_REQUIRED;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }
}
