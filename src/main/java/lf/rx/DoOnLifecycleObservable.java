package lf.rx;

import app.callbacks.Action;
import app.callbacks.Consumer;

import rx.core.DebugLog;
import rx.core.Observer;

import util.Checks;

/**
 * Wraps source so that every subscriber is served by a CallbackObserver that runs these callbacks.
 */
public final class DoOnLifecycleObservable extends DebugLog {
    public final Consumer onError;
    public final DebugLog source;
    public final Consumer onSubscribe;
    public final Action onComplete;
    public final Action onTerminate;
    public final Action onAfterTerminate;
    public final Action onDispose;

    public DoOnLifecycleObservable(DebugLog source, Consumer onError) {
        this.source = source;
        this.onSubscribe = Checks.NO_OP_CONSUMER;
        this.onError = onError;
        this.onComplete = Checks.NO_OP_ACTION;
        // Only onError is supplied by the caller. This chain copies the no-op onComplete into
        // onTerminate, onAfterTerminate and onDispose.
        this.onTerminate = onComplete;
        this.onAfterTerminate = onTerminate;
        this.onDispose = onAfterTerminate;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        source.subscribe(
                new CallbackObserver(
                        this,
                        observer
                )
        );
    }
}
