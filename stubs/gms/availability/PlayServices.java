// Stand-in for Google Play services' availability check (GoogleApiAvailability, under the code's
// name), which no registry here serves: the device services of Google Play are not on this host,
// so the check answers SERVICE_MISSING and the code takes its paths without Google Play services.
package availability;

import android.content.Context;

public final class PlayServices {
    public static final PlayServices INSTANCE = new PlayServices();

    /** The lowest version of Google Play services that the app's clients work with. */
    public static final int REQUIRED_VERSION = 12451000;

    /** ConnectionResult.SUCCESS. */
    public static final int SUCCESS = 0;

    /** ConnectionResult.SERVICE_MISSING. */
    public static final int SERVICE_MISSING = 1;

    private PlayServices() {
    }

    /** SUCCESS when Google Play services of at least minVersion are installed, else why not. */
    public int checkAvailability(Context context, int minVersion) {
        return SERVICE_MISSING;
    }
}
