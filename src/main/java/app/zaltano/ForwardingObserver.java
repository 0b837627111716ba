/*
 * Sits between a single-result source and its downstream observer and rewrites either the success
 * value or the error before passing it on. onSubscribe forwards the upstream Disposable unchanged
 * in both modes, so disposal acts on the upstream directly. In mode 0 a failed transform becomes
 * an error, and in mode 1 an error can become a success.
 */
package app.zaltano;

import app.callbacks.Transformer;
import reactive.ResultObserver;
import disposal.Disposable;
import failures.ChainedException;
import util.Checks;
import io.reactivex.exceptions.Exceptions;

// Mode 0 maps success values through a Transformer; mode 1 maps errors through the source's mapper.
public final class ForwardingObserver implements ResultObserver {
    public final int mode;
    public final ResultObserver downstream;
    public final Object payload;

    public ForwardingObserver(ResultObserver downstream, Transformer payload) {
        mode = 0;
        this.downstream = downstream;
        this.payload = payload;
    }

    public ForwardingObserver(MappingSource payload, ResultObserver downstream) {
        mode = 1;
        this.payload = payload;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        switch (mode) {
            case 1:
                downstream.onSubscribe(d);
                break;
            default:
                downstream.onSubscribe(d);
                break;
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (mode) {
            case 1:
                Throwable e1 = error;
                Object result = null;
                if (((MappingSource) payload).mapper != null) {
                    try {
                        // The mapper turns the error into a fallback value. If the mapper throws a
                        // non-fatal error, the downstream gets a ChainedException holding both the
                        // original error and the mapper's error.
                        result = ((MappingSource) payload).mapper.apply(e1);
                    } catch (Throwable e2) {
                        Exceptions.throwIfFatal(e2);

                        downstream.onError(new ChainedException(e1, e2));

                        return;
                    }
                }
                // A missing mapper also ends up here, so the downstream gets a
                // NullPointerException whose cause is the original error.
                if (result == null) {
                    final NullPointerException ex = new NullPointerException("Value supplied was null");
                    ex.initCause(e1);
                    downstream.onError(ex);
                } else {
                    downstream.onSuccess(result);
                }
                break;
            default:
                downstream.onError(error);
                break;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (mode) {
            case 1:
                downstream.onSuccess(value);
                break;
            default:
                Object v;

                try {
                    // Exceptions from the transform or the null check go through onError, which in
                    // mode 0 forwards them straight downstream. throwIfFatal rethrows fatal JVM
                    // errors instead of passing them on.
                    v = ((Transformer) payload).apply(value);

                    Checks.requireNonNull(v, "The mapper function returned a null value.");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);

                    onError(ex);

                    return;
                }

                downstream.onSuccess(v);
                break;
        }
    }
}
