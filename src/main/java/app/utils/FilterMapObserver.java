package app.utils;


import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BasicFuseableObserver;
import io.reactivex.exceptions.Exceptions;

/**
 * Observer that filters items in mode 0 and maps them in any other mode before passing them
 * downstream.
 */
public final class FilterMapObserver extends BasicFuseableObserver {
    public final Object function;
    // 0 filters items with a Predicate, any other value maps them with a Function.
    public final int mode;

    public FilterMapObserver(Observer observer, Object function, int mode) {
        super(observer);
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final void onNext(Object t) {
        int mode = this.mode;
        Object obj = this.function;
        Observer observer = downstream;
        switch(mode){
            case 0:
                // A throwing predicate ends the stream: the error is reported, upstream is disposed,
                // onError follows, and the item is not passed on.
                try {
                    if (!((Predicate) obj).test(t))
                        return;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    upstream.dispose();
                    onError(ex);
                    return;
                }
                observer.onNext(t);
                return;
            default:
                // After done is set, map mode drops incoming items. Filter mode does not check done.
                if (!done) {
                    Object v;
                    try {
                        v = ((Function) obj).apply(t);
                        // A null result from the mapper is treated as a failure, the same as a
                        // thrown exception.
                        ObjectHelper.requireNonNull(v, "The mapper function returned a null value.");
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        upstream.dispose();
                        onError(ex);
                        return;
                    }
                    observer.onNext(v);
                }
                return;
        }
    }

    @Override
    public final Object poll() throws Exception {
        Object obj = function;

        switch (this.mode) {
            case 0:

                // Polling keeps pulling from qd until an item passes or qd returns null, so rejected
                // items never reach the caller.
                while (true) {
                    Object v = qd.poll();

                    if (v != null) {
                        if (!((Predicate) obj).test(v)) continue;
                    }
                    return v;

                }
            default:
                Object v = qd.poll();
                // A null from qd means no item and is returned without calling the mapper.
                if (v != null) {
                    v = ((Function) obj).apply(v);
                    ObjectHelper.requireNonNull(v, "The mapper function returned a null value.");
                }
                return v;

        }

    }

    @Override
    public final int requestFusion(int requestedMode) {
        // Always returns 0, so no fusion mode is ever granted, whatever is requested.
        int mode = this.mode;
        return 0;
    }
}
