package lf.rx;

import helpers.Types;

import plugins.HiltViewModelFactory;

import rx.core.DebugLog;
import rx.core.Observer;
import rx.core.SourceWrapper;

import rx.disposables.SequentialDisposable;

import util.Checks;

import rx.operators.ProxyObserver;

import scheduling.Scheduler;

import java.util.concurrent.Callable;

/**
 * Chooses behaviour by kind. Kind 0 treats source as a Callable and signals only completion or
 * error. Any other kind treats source as a SourceWrapper and relays it through a ProxyObserver.
 */
public final class CallableObservable extends DebugLog {
    public final Object source;
    public final int kind;

    public CallableObservable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (kind) {
            case 0: { // runs the callable and completes unless disposed meanwhile
                Scheduler logger = Checks.NO_OP_RUNNABLE;
                SequentialDisposable sd = new SequentialDisposable(logger);
                // The observer gets the disposable before the call, so it can dispose while the
                // call runs. The call's return value is discarded.
                observer.onSubscribe(sd);
                try {
                    ((Callable) source).call();
                } catch (Throwable e) {
                    Types.throwIfFatal(e);
                    if (!sd.isDisposed()) {
                        observer.onError(e);
                    } else {
                        // After disposal the error can no longer go downstream, so it goes to
                        // HiltViewModelFactory.onError instead.
                        HiltViewModelFactory.onError(e);
                    }
                    return;
                }
                if (!sd.isDisposed()) {
                    observer.onComplete();
                }
                return;
            }
            default: {
                ((SourceWrapper) source).subscribe(new ProxyObserver(observer));
                return;
            }
        }
    }
}
