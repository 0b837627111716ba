package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import ru.selvotec.core.data.entity.NetworkConnectionType;

/**
 * The device's current network as the error mapper and the request analytics read it: the
 * capabilities of the active network (null when there is none) and the kind of connection.
 */
public final class ConnectivityInfo {
    public final Context context;

    public ConnectivityInfo(Context context) {
        this.context = context;
    }

    public final NetworkCapabilities getCapabilities() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager != null ? manager.getActiveNetwork() : null;
        return network != null ? manager.getNetworkCapabilities(network) : null;
    }

    public final NetworkConnectionType networkType() {
        NetworkCapabilities capabilities = getCapabilities();
        if (capabilities == null) {
            return NetworkConnectionType.UNKNOWN;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkConnectionType.WLAN;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkConnectionType.CELLULAR;
        }
        return NetworkConnectionType.OTHER;
    }
}
