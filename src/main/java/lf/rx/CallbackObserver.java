/*
 * Sits between an upstream Completable and its downstream observer, running the lifecycle hooks
 * held by the parent DoOnLifecycleObservable around each signal. Hook failures become downstream
 * errors before termination and go to RxJavaPlugins after it.
 */
package lf.rx;



import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallbackObserver implements CompletableObserver, Disposable {
    public final CompletableObserver downstream;

    public final DoOnLifecycleObservable parent;

    /**
     * Set in onSubscribe; DISPOSED marks that a hook failed at subscription, after which
     * completion is dropped and errors go to RxJavaPlugins.
     */
    public Disposable upstream;

    public CallbackObserver(DoOnLifecycleObservable parent, CompletableObserver downstream) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // If the onSubscribe hook throws, the upstream is disposed and EmptyDisposable.error gives
        // the downstream its subscription and the error, so it is not left waiting.
        try {
            parent.onSubscribe.accept(d);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            d.dispose();
            upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(ex, downstream);
            return;
        }

        // Rejects a second subscription; DisposableHelper.validate disposes the new one.
        if (!DisposableHelper.validate(upstream, d)) {
            return;
        }
        upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onError(Throwable t) {
        if (upstream == DisposableHelper.DISPOSED) {
            RxJavaPlugins.onError(t);
        } else {
            Throwable exception = t;
            // A failure in onError skips onTerminate; either failure is merged with the original
            // error into a CompositeException, so the downstream still gets one error.
            try {
                parent.onError.accept(t);
                parent.onTerminate.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                exception = new CompositeException(t, ex);
            }

            downstream.onError(exception);

            // onAfterTerminate runs after the downstream has been told, so its failure can only go
            // to RxJavaPlugins.
            try {
                parent.onAfterTerminate.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public void onComplete() {
        if (upstream == DisposableHelper.DISPOSED) {
            return;
        }
        // If onComplete or onTerminate throws, the downstream gets that error instead of
        // completion, and onAfterTerminate does not run.
        try {
            parent.onComplete.run();
            parent.onTerminate.run();
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            downstream.onError(t);
            return;
        }

        downstream.onComplete();

        try {
            parent.onAfterTerminate.run();
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void dispose() {
        try {
            parent.onDispose.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
        // The upstream is disposed even when the onDispose hook fails.
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
