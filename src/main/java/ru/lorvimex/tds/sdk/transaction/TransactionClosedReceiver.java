/*
 * Broadcast receiver bound to one SDK transaction. The constructor checks the ID and listener
 * first, logging and throwing ThreeDsException if either is invalid. onReceive calls the listener
 * only when the intent's "sdkTransactionId" extra equals the stored ID.
 */
package ru.lorvimex.tds.sdk.transaction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.c_2;
import com.emvco3ds.sdk.spec.Logger;

import threeds.ThreeDsException;

import unnamed.TransactionClosedListener;

public class TransactionClosedReceiver extends BroadcastReceiver {

    public final TransactionClosedListener listener;
    public final String transactionId;

    public final void checkTransactionId(String transactionId) {
        // A whitespace-only ID such as "  " is rejected, as are null and empty strings.
        if (transactionId == null || transactionId.trim().isEmpty()) {
            String errorMessage = "SDK transaction id is null or empty";
            c_2.d(Logger.Level.ERROR, errorMessage, "TransactionClosedReceiver",
                    "checkTransactionId", 36, null);
            throw new ThreeDsException(errorMessage);
        }
    }

    public final void checkTransactionClosedListener(TransactionClosedListener listener) {
        if (listener == null) {
            String errorMessage = "Transaction closed listener cannot be null";
            c_2.d(Logger.Level.ERROR, errorMessage, "TransactionClosedReceiver",
                    "checkTransactionClosedListener", 42, null);
            throw new ThreeDsException(errorMessage);
        }
    }

    public TransactionClosedReceiver(String transactionId, TransactionClosedListener listener) {
        super();

        // The checks run before the fields are assigned, so any constructed receiver has a
        // non-blank ID and a non-null listener.
        checkTransactionId(transactionId);
        checkTransactionClosedListener(listener);

        this.transactionId = transactionId;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        c_2.d(Logger.Level.DEBUG, "", "TransactionClosedReceiver", "onReceive", 50, null);
        String currentTransactionId = intent.getStringExtra("sdkTransactionId");

        // equals is called on the stored ID, which is never null, so a missing extra simply does
        // not match instead of throwing; broadcasts for other transactions are ignored.
        if (transactionId.equals(currentTransactionId)) {
            listener.onTransactionClosed();
        }
    }
}
