/*
 * Keeps the upstream Disposable and passes itself downstream, so disposing it disposes the
 * upstream too.
 */
package app.zaltano;

import errors.ErrorHandlers;
import reactive.DownstreamObserver;
import reactive.ResultObserver;
import disposal.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import observers.AtomicObserver;

public final class PendingObserver extends AtomicObserver implements ResultObserver {
    public Disposable upstream;

    public PendingObserver(DownstreamObserver observer) {
        super(observer);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // DisposableHelper.validate rejects a null or repeated Disposable, so upstream is set once
        // and the downstream sees a single onSubscribe.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        super.dispose();

        upstream.dispose();
    }

    @Override
    public final void onError(Throwable error) {
        // Once any of the 0x36 state bits is set, the error goes to ErrorHandlers instead of downstream.
        if ((get() & 0x36) != 0) {
            ErrorHandlers.onUndeliverable(error);
        } else {
            // Storing 2 before forwarding makes 2 & 0x36 nonzero, so any later error goes to
            // ErrorHandlers.
            lazySet(2);

            downstream.onError(error);
        }
    }
}
