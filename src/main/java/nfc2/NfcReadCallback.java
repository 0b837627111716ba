/*
 * Runs on the reader thread's looper and performs the tag read, handing the resulting Bundle or
 * the caught exception to the session's resultHandler as message 1 or 2.
 */
package nfc2;

import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class NfcReadCallback implements Handler.Callback {
    public final NfcSession session;
    public final Looper looper;

    public NfcReadCallback(NfcSession session, Looper looper) {
        this.session = session;
        this.looper = looper;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        NfcSession session = this.session;
        int what = msg.what;
        boolean handled = true;
        if (what == 1) {
            // read the discovered tag and post the result (1) or the failure (2)
            Tag tag = (Tag) msg.obj;
            try {
                Bundle bundle = session.cardReader.e(tag, session.tagReader);
                session.resultHandler.obtainMessage(1, bundle).sendToTarget();
            } catch (Exception e) {
                session.resultHandler.obtainMessage(2, e).sendToTarget();
            }
        } else if (what == 0) {
            // stop the reader thread
            looper.quit();
        } else {
            // Returning false lets the Handler fall back to its own handleMessage for unknown
            // codes.
            handled = false;
        }
        return handled;
    }
}
