/*
 * SyncWorker subclass that hands its state and callback to the superclass and lets setCallback
 * replace the callback later.
 */
package jwt;

import sync.MessageState;
import sync.SyncCallback;
import sync.SyncWorker;

public final class ClaimsValueHolder extends SyncWorker {
    @Override
    public final void setCallback(SyncCallback syncCallback) {
        this.callback = syncCallback;
    }

    public ClaimsValueHolder(MessageState messageState, SyncCallback syncCallback) {
        super(messageState, syncCallback);
    }
}
