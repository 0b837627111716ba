/*
 * Adapts ConnectivityManager network callbacks to one of two owners, chosen by kind. For a
 * NetworkMonitor owner, each availability change is forwarded with a flag for gained or lost, so
 * the monitor can rescan every network. Otherwise nothing is computed here: a SessionStore task
 * holding this callback and the same flag is queued on the PaymentViewModel main handler.
 */
package network2;

import app.support.AppUtilsKt;

import android.net.ConnectivityManager;
import android.net.Network;

import nfc.PaymentViewModel;

import v4.SessionStore;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

    // 0: reports to a NetworkMonitor, otherwise posts a task to the main thread
    public final int kind;
    public final Object owner;

    public ConnectivityCallback(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public void onAvailable(Network network) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                AppUtilsKt.checkNotNullParameter(network, "network");
                // true makes notifyNetworkChanged count this network as online without reading its
                // capabilities.
                NetworkMonitor.notifyNetworkChanged((NetworkMonitor) obj, network, true);
                return;
            default:
                SessionStore sessionStore = new SessionStore(0, this, true);
                // Posting runs the task later on the handler's thread, not inside this callback.
                PaymentViewModel.mainHandler().post(sessionStore);
                return;
        }
    }

    @Override
    public void onLost(Network network) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                AppUtilsKt.checkNotNullParameter(network, "network");
                // false makes the rescan skip the lost network even if getAllNetworks still lists
                // it.
                NetworkMonitor.notifyNetworkChanged((NetworkMonitor) obj, network, false);
                return;
            default:
                // Same task as in onAvailable, but carrying false for a lost network.
                PaymentViewModel.mainHandler().post(new SessionStore(0, this, false));
                return;
        }
    }
}
