/*
 * A shared singleton Observable that emits no items: subscribeActual completes each subscriber at
 * once through EmptyDisposable.complete. Because it is a ScalarCallable whose call returns null,
 * operators that check for scalar sources can treat it as empty without subscribing.
 */
package app.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends Observable implements io.reactivex.internal.fuseable.ScalarCallable {
    public static final EmptyCompletable INSTANCE = new EmptyCompletable();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        EmptyDisposable.complete(observer);
    }
}
