package lf.rx;



import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.ObservableSource;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;

import rx.operators.ProxyObserver;

import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Chooses behaviour by kind. Kind 0 treats source as a Callable and signals only completion or
 * error. Any other kind treats source as an ObservableSource and relays it through a ProxyObserver.
 */
public final class CallableObservable extends Completable {
    public final Object source;
    public final int kind;

    public CallableObservable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        switch (kind) {
            case 0: { // runs the callable and completes unless disposed meanwhile
                Runnable logger = Functions.EMPTY_RUNNABLE;
                Disposable sd = Disposables.fromRunnable(logger);
                // The observer gets the disposable before the call, so it can dispose while the
                // call runs. The call's return value is discarded.
                observer.onSubscribe(sd);
                try {
                    ((Callable) source).call();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    if (!sd.isDisposed()) {
                        observer.onError(e);
                    } else {
                        // After disposal the error can no longer go downstream, so it goes to
                        // RxJavaPlugins.onError instead.
                        RxJavaPlugins.onError(e);
                    }
                    return;
                }
                if (!sd.isDisposed()) {
                    observer.onComplete();
                }
                return;
            }
            default: {
                ((ObservableSource) source).subscribe(new ProxyObserver(observer));
                return;
            }
        }
    }
}
