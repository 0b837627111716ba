package rx.operators;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Relays an observable source to a completable observer: items are dropped, the subscription,
 * the error and the completion go on (lf.rx.CallableObservable's other kind).
 */
public final class ProxyObserver implements Observer {
    public final CompletableObserver downstream;

    public ProxyObserver(CompletableObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
