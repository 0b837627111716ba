/*
 * Acts as a single-value observer in one of two modes, chosen by the constructor. Mode 0 forwards
 * subscription and success to a downstream observer; on error it passes the error to the parent
 * SwitchSingle's handler and delivers the handler's return as a success, or the handler's thrown
 * error as an error. Mode 1 calls one of two function callbacks instead. In both modes the done
 * flag lets only the first terminal event or disposal take effect.
 */
package reactive.single;

import app.support.AppUtilsKt;

import dispatch.Disposable;

import app.function.UnaryFunction;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import result.FailureMarker;
import result.ResultBox;
import kotlin.ResultKt;

public final class CallbackSingleObserver implements SingleObserver, Disposable
{
    /**
     * 0 for the downstream-forwarding mode and 1 for the callback mode; it decides how downstream
     * and parent are read.
     */
    public final int kind;
    /**
     * Mode 0 holds the downstream SingleObserver here, and mode 1 holds the error callback.
     */
    public final Object downstream;
    /**
     * Mode 0 holds the SwitchSingle whose dispatcher handles errors, and mode 1 holds the success
     * callback, which is not null-checked.
     */
    public final Object parent;

    public final AtomicBoolean done;
    /**
     * The upstream disposable, stored only by mode 1's onSubscribe and cleared when taken for
     * disposal.
     */
    public final AtomicReference upstream;

    public CallbackSingleObserver(SingleObserver downstream, SwitchSingle parent)
    {
        super();
        this.kind = 0;
        this.downstream = downstream;
        this.parent = parent;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference<>(null);
    }

    public CallbackSingleObserver(UnaryFunction onErrorCallback, UnaryFunction onSuccessCallback)
    {
        super();
        this.kind = 1;

        AppUtilsKt.checkNotNullParameter(onErrorCallback, "onErrorCallback");

        this.downstream = onErrorCallback;
        this.parent = onSuccessCallback;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference<>(null);
    }

    @Override
    public final void onSubscribe(Disposable d)
    {
        switch (this.kind)
        {
            case 0:
            {
                AppUtilsKt.checkNotNullParameter(d, "d");

                // Mode 0 hands the upstream disposable straight to the downstream without storing
                // it, so the upstream field stays null in this mode.
                SingleObserver x = (SingleObserver) this.downstream;

                x.onSubscribe(d);

                break;
            }
            default:
            {
                AppUtilsKt.checkNotNullParameter(d, "d");

                // store the upstream only if none is set yet
                AtomicReference upstream = this.upstream;
                // The loop exits once the swap succeeds or another disposable is already present;
                // an existing one is kept and d is not stored.
                while (!upstream.compareAndSet(null, d) && upstream.get() == null) {}

                // If a terminal event or dispose came before subscription, the stored upstream is
                // taken out and disposed at once.
                if (this.isDone())
                {
                    Disposable andSet = (Disposable) upstream.getAndSet(null);
                    if (andSet != null)
                    {
                        andSet.dispose();
                    }
                }

                break;
            }
        }
    }

    public final boolean isDone()
    {
        switch (this.kind)
        {
            case 0:
                return done.get();
            default:
                return done.get();
        }
    }

    @Override
    public final void dispose()
    {
        switch (this.kind)
        {
            case 0:
            {
                // Only the first call to dispose or to a terminal method wins the flag, so the
                // upstream is disposed at most once.
                if (done.compareAndSet(false, true))
                {
                    Disposable andSet = (Disposable) upstream.getAndSet(null);
                    if (andSet != null)
                    {
                        andSet.dispose();
                    }
                }

                break;
            }
            default:
            {
                if (done.compareAndSet(false, true))
                {
                    Disposable andSet = (Disposable) upstream.getAndSet(null);
                    if (andSet != null)
                    {
                        andSet.dispose();
                    }
                }

                break;
            }
        }

    }

    @Override
    public final void onError(Throwable e)
    {
        switch (this.kind)
        {
            case 0:
            {
                if (done.compareAndSet(false, true))
                {
                    Object result;

                    try {
                        SwitchSingle x = (SwitchSingle) this.parent;

                        // The handler's return value replaces the error; if the handler throws,
                        // that throwable is wrapped as a failure result instead.
                        result = ((UnaryFunction) x.dispatcher).invoke(e);
                    } catch (Throwable t) {
                        result = ResultKt.createFailure(t);
                    }

                    Object value = result;
                    SingleObserver x = (SingleObserver) this.downstream;

                    // For example, a handler returning a fallback value sends onSuccess(fallback),
                    // while one that throws sends onError with the thrown error.
                    if (!(value instanceof FailureMarker)) {
                        x.onSuccess(value);
                    }

                    Throwable error = ResultBox.exceptionOf(value);

                    if (error != null) {
                        x.onError(error);
                    }
                }

                break;
            }
            default:
            {
                if (done.compareAndSet(false, true))
                {
                    // This is the error callback, and the success callback can no longer run
                    // because done is now set.
                    UnaryFunction x = (UnaryFunction) this.downstream;

                    x.invoke(e);
                }

                break;
            }
        }

    }

    @Override
    public final void onSuccess(Object it)
    {
        switch (this.kind)
        {
            case 0:
            {
                if (done.compareAndSet(false, true))
                {
                    SingleObserver x = (SingleObserver) this.downstream;

                    x.onSuccess(it);
                }

                break;
            }
            default:
            {
                if (done.compareAndSet(false, true))
                {
                    UnaryFunction x = (UnaryFunction) this.parent;

                    x.invoke(it);
                }
            }
        }
    }
}
