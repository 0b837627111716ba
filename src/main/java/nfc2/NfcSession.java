/*
 * Shared state for one NFC scan. The constructor builds the card and tag readers, the lifecycle
 * observer and the receiver. The activity, resultHandler and pendingIntent are assigned from
 * outside and must be set before the observer's resume runs, because it uses them without null
 * checks.
 */
package nfc2;

import android.app.PendingIntent;
import android.nfc.NfcAdapter;
import android.os.Handler;

import androidx.appcompat.app.f0_2;
import androidx.fragment.app.z_2;

import app.dispatch.AddressFormState;
import common.IndexedFunction;
import nfcscan.NfcScanListener;

public final class NfcSession {

    public final z_2 cardReader;

    public final TextHelpers tagReader;

    /**
     * Non-null only while foregroundEnabled is true.
     */
    public Handler dispatchHandler;

    public AddressFormState activity;
    public NfcScanListener listener;
    public androidx.appcompat.app.h_2 resultHandler;
    public NfcAdapter nfcAdapter;
    public PendingIntent pendingIntent;
    /**
     * Set only by a complete resume and cleared by pause.
     */
    public boolean foregroundEnabled = false;
    public boolean receiverRegistered = false;

    public final NfcLifecycleObserver observer;
    public final f0_2 receiver;

    public NfcSession() {
        TextHelpers helpers = new TextHelpers();
        helpers.source = new IndexedFunction(15);
        tagReader = helpers;
        z_2 reader = new z_2();
        reader.a = new CardReadDelegate();
        cardReader = reader;
        observer = new NfcLifecycleObserver(this);
        receiver = new f0_2(
                5,
                this);
    }

}
