/*
 * Defers subscription to a source Completable until run() is called, so the subscription can be
 * handed to an executor or scheduler. Completion and errors then pass straight downstream, and the
 * upstream Disposable is kept in the AtomicReference this class extends.
 */
package lf.rx;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverRunnable extends AtomicReference implements CompletableObserver,
        Disposable, Runnable {

    public final CompletableObserver downstream;
    public final Completable source;

    public final SequentialDisposable resources;

    public ObserverRunnable(
            Completable source,
            CompletableObserver downstream) {
        this.downstream = downstream;
        this.source = source;
        this.resources = new SequentialDisposable();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first Disposable; a later one is disposed.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Disposes both the upstream reference and resources, but isDisposed looks only at the
        // upstream reference.
        DisposableHelper.dispose(this);
        resources.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public void run() {
        source.subscribe(this);
    }
}
