/*
 * Handles two broadcasts, selected by kind. Kind 0 reacts only to the connectivity-change action:
 * it asks the owning NetworkMonitor for a fresh isConnected scan and writes the result into the
 * SendTokenContinuation held in target, or shuts that sink down once its referent is gone. Kind 1
 * watches for the Google Play services package in the intent data, tells the owning
 * AddressStateFlow, then unregisters itself from the Context held in target.
 */
package network2;

import app.support.AppUtilsKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import connectivity.SendTokenContinuation;

import requisites.shared.Referent;

import availability.AddressStateFlow;

public final class ConnectivityReceiver extends BroadcastReceiver {

    // 0: connectivity changes for a NetworkMonitor, 1: removal of the Google Play services package
    public final int kind;
    /**
     * Holds the sink for kind 0 and the registering Context for kind 1; it is not final because
     * kind 1 clears it.
     */
    public Object target;
    public final Object owner;

    @Override
    public void onReceive(Context context, Intent intent) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                AppUtilsKt.checkNotNullParameter(context, "context");
                // equalsNullable lets a null intent or null action fall through to the plain
                // return.
                if (AppUtilsKt.equalsNullable(intent != null ? intent.getAction() : null, "android.net.conn.CONNECTIVITY_CHANGE")) {
                    ConnectionSink connectionSink = (ConnectionSink) this.target;
                    boolean isConnected = ((NetworkMonitor) obj).isConnected();
                    SendTokenContinuation sendTokenContinuation = (SendTokenContinuation) connectionSink;
                    // A cleared referent means nothing reads the sink any more, so it is shut down
                    // instead of updated.
                    if (((Referent) sendTokenContinuation.referentRef.get()) == null) {
                        sendTokenContinuation.shutdown();
                        return;
                    } else {
                        sendTokenContinuation.isOnline = isConnected;
                        return;
                    }
                }
                return;
            default:
                Uri data = intent.getData();
                // Kind 1 does not check the action; only the package named by the data URI
                // matters, and a null URI compares unequal without throwing.
                if ("com.google.android.gms".equals(data != null ? data.getSchemeSpecificPart() : null)) {
                    ((AddressStateFlow) obj).onGmsRemoved();
                    // The lock makes unregistering and clearing one step; once target is null, a
                    // repeated delivery skips unregisterReceiver.
                    synchronized (this) {
                        Context context2 = (Context) this.target;
                        if (context2 != null) {
                            context2.unregisterReceiver(this);
                        }
                        this.target = null;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * This constructor always builds the package-removal variant, with target starting as null.
     */
    public ConnectivityReceiver(AddressStateFlow addressStateFlow) {
        this.kind = 1;
        this.owner = addressStateFlow;
    }
}
