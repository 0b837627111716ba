/*
 * Binds an NfcSession to the activity lifecycle. Resume looks up the NFC adapter. When it is
 * missing, the listener's screen gets an AsdkNfcScanResult.Error value. When it is turned off, an
 * OK/Cancel dialog is shown. Otherwise the receiver is registered, foreground dispatch is enabled
 * and a reader thread is started with NfcReadCallback. Pause reverses those steps, and destroy
 * drops the activity and listener references.
 */
package nfc2;

import android.app.AlertDialog;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.appcompat.app.b0_2;
import androidx.appcompat.app.f0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import nfcscan.DialogClickListener;
import nfcscan.NfcScanListener;
import ru.selvotec.R;
import ru.tinkoff.acquiring.sdk.cardscanners.ui.AsdkNfcScanResult;
import ru.tinkoff.acquiring.sdk.cardscanners.ui.b_2;

public final class NfcLifecycleObserver implements LifecycleObserver {
    public final NfcSession session;

    public NfcLifecycleObserver(NfcSession session) {
        this.session = session;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        NfcSession session = this.session;
        if (session.receiverRegistered) {
            session.activity.getLifecycle().c(session.observer);
        }
        session.activity = null;
        session.listener = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        NfcSession session = this.session;
        // Pause only tears down what a complete resume set up. After a missing or disabled adapter
        // the flag stays false, so nothing is unregistered here and the next resume checks the
        // adapter again.
        if (session.foregroundEnabled) {
            session.nfcAdapter.disableForegroundDispatch(session.activity);
            session.activity.unregisterReceiver(session.receiver);
            // Message 0 makes NfcReadCallback quit the reader looper. It queues behind any tag
            // already posted, so that read finishes first. It must be sent before the handler
            // reference is dropped.
            session.dispatchHandler.obtainMessage(0).sendToTarget();
            session.dispatchHandler = null;
            session.foregroundEnabled = false;
            session.resultHandler.b = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        NfcSession session = this.session;
        // Skipped when dispatch is already on, so repeated resumes neither register the receiver
        // twice nor start a second thread.
        if (!session.foregroundEnabled) {
            NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(session.activity);
            session.nfcAdapter = defaultAdapter;
            if (defaultAdapter == null) {
                NfcScanListener listener = session.listener;
                if (listener != null) {
                    b_2 screen = listener.screen;
                    screen.c0(AsdkNfcScanResult.Error.a);
                }
            } else if (!defaultAdapter.isEnabled()) {
                NfcScanListener listener = session.listener;
                if (listener != null) {
                    b_2 screen = listener.screen;
                    new AlertDialog.Builder(screen.U()).setTitle(screen.n(R.string.acq_nfc_is_disable))
                            .setMessage(screen.n(R.string.acq_nfc_is_disable))
                            .setPositiveButton(android.R.string.ok, new DialogClickListener(screen, 0))
                            .setNegativeButton(android.R.string.cancel, new DialogClickListener(screen, 1)).show();
                }
            } else {
                session.resultHandler.b = session.listener;
                IntentFilter filter = new IntentFilter();
                filter.addAction("NEW_TAG");
                int sdk = Build.VERSION.SDK_INT;
                f0_2 receiver = session.receiver;
                // API 33 and later register through b0_2.v, while older versions call
                // registerReceiver directly.
                if (sdk >= 33) {
                    b0_2.v(session.activity, receiver, filter);
                } else {
                    session.activity.registerReceiver(receiver, filter);
                }
                IntentFilter tagFilter = new IntentFilter();
                tagFilter.addAction("android.nfc.action.TAG_DISCOVERED");
                // Each inner tech array is one alternative, so a tag exposing any of NfcA, NfcB or
                // IsoDep is delivered to this activity through pendingIntent.
                session.nfcAdapter.enableForegroundDispatch(session.activity, session.pendingIntent,
                        new IntentFilter[]{tagFilter},
                        new String[][]{{"android.nfc.tech.NfcA"}, {"android.nfc.tech.NfcB"},
                        {"android.nfc.tech.IsoDep"}});
                // Tag reads run on this background thread rather than the main thread; the handler
                // built on its looper is what pause later stops.
                HandlerThread thread = new HandlerThread("nfc-thread");
                thread.start();
                Looper looper = thread.getLooper();
                session.dispatchHandler = new Handler(looper, new NfcReadCallback(session, looper));
                session.foregroundEnabled = true;
            }
        }
    }
}
