package app.utils;

import common.Types;

import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import util.Checks;

/**
 * Observer that filters items in mode 0 and maps them in any other mode before passing them
 * downstream.
 */
public final class FilterMapObserver extends kf.a_2 {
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
        Observer observer = a;
        switch(mode){
            case 0:
                // A throwing predicate ends the stream: the error is reported, b is disposed,
                // onError follows, and the item is not passed on.
                try {
                    if (!((Predicate) obj).test(t))
                        return;
                } catch (Throwable ex) {
                    Types.reportError(ex);
                    b.dispose();
                    onError(ex);
                    return;
                }
                observer.onNext(t);
                return;
            default:
                // After d is set, map mode drops incoming items. Filter mode does not check d.
                if (!d) {
                    Object v;
                    try {
                        v = ((Function) obj).apply(t);
                        // A null result from the mapper is treated as a failure, the same as a
                        // thrown exception.
                        Checks.checkNotNull(v, "The mapper function returned a null value.");
                    } catch (Throwable ex) {
                        Types.reportError(ex);
                        b.dispose();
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

                // Polling keeps pulling from c until an item passes or c returns null, so rejected
                // items never reach the caller.
                while (true) {
                    Object v = c.poll();

                    if (v != null) {
                        if (!((Predicate) obj).test(v)) continue;
                    }
                    return v;

                }
            default:
                Object v = c.poll();
                // A null from c means no item and is returned without calling the mapper.
                if (v != null) {
                    v = ((Function) obj).apply(v);
                    Checks.checkNotNull(v, "The mapper function returned a null value.");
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
