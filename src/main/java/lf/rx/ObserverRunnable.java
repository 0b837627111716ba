package lf.rx;

import io.reactivex.internal.disposables.DisposableHelper;

import rx.core.DebugLog;
import rx.core.Observer;

import rx.disposables.Disposable;
import rx.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to source only when run, so the subscription happens on whichever thread runs it. Its
 * own AtomicReference value holds the upstream Disposable.
 */
public final class ObserverRunnable extends AtomicReference implements Observer,
        Disposable, Runnable {

    public final Observer downstream;
    public final DebugLog source;

    public final SequentialDisposable resources;

    public ObserverRunnable(
            DebugLog source,
            Observer downstream) {
        this.downstream = downstream;
        this.source = source;
        this.resources = new SequentialDisposable();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps the first Disposable and does not replace it with a later one.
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
        DisposableHelper.dispose(this);
        // Disposing cancels both the upstream and the separate resources holder.
        resources.dispose();
    }

    @Override
    public void run() {
        source.subscribe(this);
    }
}
