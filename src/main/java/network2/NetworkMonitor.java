/*
 * Tracks whether any network with internet capability exists and pushes the answer into a
 * SendTokenContinuation. The constructor registers a kind-0 ConnectivityCallback, whose
 * onAvailable and onLost land in notifyNetworkChanged. That method rescans every network and
 * either sets isOnline or shuts the sink down when its referent is gone. isConnected runs a
 * similar scan on demand, and shutdown unregisters the callback, after which this monitor gets no
 * further updates.
 */
package network2;

import app.support.AppUtilsKt;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import connectivity.SendTokenContinuation;

import requisites.shared.Referent;

public final class NetworkMonitor implements NetworkListener {
    public final ConnectivityManager connectivityManager;
    public final Object listener;
    public final Object callback;

    /**
     * Example: networks A and B, where A was just lost (z false) and B lacks capability 12, gives
     * offline; if B has it, the result is online. When z is true, the changed network alone is
     * enough.
     */
    public static final void notifyNetworkChanged(NetworkMonitor networkMonitor, Network network, boolean z) {
        Network[] allNetworks = networkMonitor.connectivityManager.getAllNetworks();
        AppUtilsKt.checkNotNullParameterArg(allNetworks, "connectivityManager.allNetworks");
        boolean z2 = false;
        // The scan stops at the first qualifying network; an empty array leaves z2 false.
        for (Network network2 : allNetworks) {
            if (AppUtilsKt.equalsNullable(network2, network)) {
                // the changed network counts only while it is available
                if (!z) {
                    continue;
                }
            } else {
                AppUtilsKt.checkNotNullParameterArg(network2, "it");
                NetworkCapabilities networkCapabilities = networkMonitor.connectivityManager.getNetworkCapabilities(network2);
                // Null capabilities, as for a network already gone, count as no internet.
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                    continue;
                }
            }
            z2 = true;
            break;
        }
        // The listener is read as a SendTokenContinuation to reach referentRef and isOnline.
        SendTokenContinuation sendTokenContinuation = (SendTokenContinuation) networkMonitor.listener;
        if (((Referent) sendTokenContinuation.referentRef.get()) == null) {
            sendTokenContinuation.shutdown();
        } else {
            sendTokenContinuation.isOnline = z2;
        }
    }

    public NetworkMonitor(ConnectivityManager connectivityManager, ConnectionSink connectionSink) {
        AppUtilsKt.checkNotNullParameter(connectionSink, "listener");
        this.connectivityManager = connectivityManager;
        this.listener = connectionSink;
        // The callback is stored before registration so shutdown can unregister the very same
        // instance.
        this.callback = new ConnectivityCallback(0, this);
        // capability 12 is NET_CAPABILITY_INTERNET
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), (ConnectivityManager.NetworkCallback) this.callback);
    }

    @Override
    public final boolean isConnected() {
        // There is no changed network to favour here: each network is judged only by its
        // capabilities, and the first one with capability 12 returns true.
        ConnectivityManager connectivityManager2 = this.connectivityManager;
        Network[] allNetworks = connectivityManager2.getAllNetworks();
        AppUtilsKt.checkNotNullParameterArg(allNetworks, "connectivityManager.allNetworks");
        int length = allNetworks.length;
        int i = 0;
        while (true) {
            boolean z = false;
            if (i >= length) {
                return false;
            }
            Network network = allNetworks[i];
            AppUtilsKt.checkNotNullParameterArg(network, "it");
            NetworkCapabilities networkCapabilities = connectivityManager2.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                z = true;
            }
            if (z) {
                return true;
            }
            i++;
        }
    }

    @Override
    public final void shutdown() {
        // Passing the instance registered in the constructor stops further notifyNetworkChanged
        // runs from this monitor.
        ConnectivityCallback connectivityCallback = (ConnectivityCallback) this.callback;
        this.connectivityManager.unregisterNetworkCallback(connectivityCallback);
    }
}
