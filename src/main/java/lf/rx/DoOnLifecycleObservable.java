/*
 * Completable that runs a caller-supplied error hook when the source fails and sets every other
 * lifecycle hook to a no-op; the hooks themselves run in CallbackObserver.
 */
package lf.rx;

import app.callbacks.Action;
import app.callbacks.Consumer;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public final class DoOnLifecycleObservable extends Completable {
    public final Consumer onError;
    public final Completable source;
    public final Consumer onSubscribe;
    public final Action onComplete;
    public final Action onTerminate;
    public final Action onAfterTerminate;
    public final Action onDispose;

    public DoOnLifecycleObservable(Completable source, Consumer onError) {
        this.source = source;
        this.onSubscribe = Consumer.NO_OP;
        this.onError = onError;
        this.onComplete = Action.NO_OP;
        // Each line reads the field assigned just above it, so onTerminate, onAfterTerminate and
        // onDispose all end up as Action.NO_OP; moving these lines up would leave them null.
        this.onTerminate = onComplete;
        this.onAfterTerminate = onTerminate;
        this.onDispose = onAfterTerminate;
    }

    /**
     * Each subscription gets its own CallbackObserver that shares this object's hooks.
     */
    @Override
    public final void subscribeActual(CompletableObserver observer) {
        source.subscribe(
                new CallbackObserver(
                        this,
                        observer
                )
        );
    }
}
