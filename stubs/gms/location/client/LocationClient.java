// Stand-in for Google Play services' fused location and location settings clients (under the
// code's name), which this build does not ship: it reads the platform's LocationManager, taking
// the provider that fits each priority (satellites for high accuracy, the network for balanced and
// low power, other apps' readings for passive).
package location.client;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import gmsapi.ClientKey;
import gmsapi.Defaults;
import location.options.LocationOptions;

public class LocationClient {
    /** The location services' API descriptor. */
    public static final LocationOptions API = new LocationOptions("LocationServices.API");

    /** Priority.PRIORITY_HIGH_ACCURACY and the others, as the location requests carry them. */
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_PASSIVE = 105;

    public final Context context;
    public final LocationOptions api;
    public final ClientKey options;
    public final Defaults settings;

    public LocationClient(Context context, LocationOptions api, ClientKey options, Defaults settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private static String providerFor(int priority) {
        switch (priority) {
            case PRIORITY_HIGH_ACCURACY:
                return LocationManager.GPS_PROVIDER;
            case PRIORITY_PASSIVE:
                return LocationManager.PASSIVE_PROVIDER;
            default:
                return LocationManager.NETWORK_PROVIDER;
        }
    }

    /** The settings client's check: whether the device's location is switched on. */
    public boolean isLocationEnabled() {
        LocationManager manager = manager();
        return manager != null && manager.isLocationEnabled();
    }

    /** The last reading that the priority's provider holds, or null when it has none. */
    public Location getLastLocation(int priority) {
        LocationManager manager = manager();
        return manager == null ? null : manager.getLastKnownLocation(providerFor(priority));
    }

    /** Readings of the priority's provider every intervalMillis, to listener on looper. */
    public void requestLocationUpdates(int priority, long intervalMillis, LocationListener listener, Looper looper) {
        manager().requestLocationUpdates(providerFor(priority), intervalMillis, 0f, listener, looper);
    }

    public void removeLocationUpdates(LocationListener listener) {
        manager().removeUpdates(listener);
    }
}
