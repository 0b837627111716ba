/*
 * Observer wrapper that passes a value on only while pending is set and clears the flag first, so
 * each marked change reaches the wrapped observer once.
 */
package app.company.model;


import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class OneShotObserver implements Observer {
    public final Observer delegate;
    /**
     * Starts false, so a value handed over at registration, before any mark, is dropped.
     */
    public boolean pending;

    public OneShotObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.delegate = observer;
    }

    // Forwards a value only once after it was marked as pending.
    @Override
    public final void onChanged(Object t) {
        if (this.pending) {
            this.pending = false;
            this.delegate.onChanged(t);
        }
    }
}
