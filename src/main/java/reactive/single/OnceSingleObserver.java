/*
 * Wraps a downstream observer so that it sees at most one success or error. When the downstream
 * disposes, the parent SwitchSingle's dispatcher runs as a no-argument action. The downstream
 * receives this observer as its disposable, so its dispose call reaches that action and then the
 * upstream.
 */
package reactive.single;

import app.support.AppUtilsKt;

import dispatch.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.function.NullaryFunction;

import result.FailureMarker;
import result.ResultBox;
import kotlin.Unit;
import kotlin.ResultKt;

public final class OnceSingleObserver implements SingleObserver, Disposable
{
    public final SingleObserver downstream;
    public final SwitchSingle parent;

    public final AtomicBoolean done;
    public final AtomicReference upstream;

    public OnceSingleObserver(SingleObserver downstream, SwitchSingle parent)
    {
        super();
        this.downstream = downstream;
        this.parent = parent;
        this.done = new AtomicBoolean();
        this.upstream = new AtomicReference<>(null);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        AppUtilsKt.checkNotNullParameter(d, "d");

        // store the upstream only if none is set yet
        AtomicReference upstream = this.upstream;
        // A disposable already stored is kept rather than replaced, and the loop ends once the
        // swap succeeds or the slot is filled.
        while (!upstream.compareAndSet(null, d) && upstream.get() == null) {}
        // A disposal that came before the upstream arrived disposes it immediately.
        if (this.done.get()) {
            Disposable andSet = (Disposable) upstream.getAndSet(null);
            if (andSet != null) {
                andSet.dispose();
            }
        }

        this.downstream.onSubscribe(this);
    }

    @Override
    public final void dispose()
    {
        // Winning the done flag here also blocks any later success or error from reaching the
        // downstream.
        if (done.compareAndSet(false, true))
        {
            Object o;
            try {
                ((NullaryFunction) parent.dispatcher).invoke();
                o = Unit.INSTANCE;
            } catch (Throwable e) {
                o = ResultKt.createFailure(e);
            }

            Throwable throwable = ResultBox.exceptionOf(o);
            AtomicReference upstream = this.upstream;
            // If the action throws, the upstream is still disposed, and the thrown error goes to
            // the downstream.
            if (throwable != null) {
                Disposable andSet = (Disposable) upstream.getAndSet(null);
                if (andSet != null) {
                    andSet.dispose();
                }
                this.downstream.onError(throwable);
            }

            if (!(o instanceof FailureMarker)) {
                Disposable andSet = (Disposable) upstream.getAndSet(null);
                if (andSet != null) {
                    andSet.dispose();
                }
            }
        }
    }

    @Override
    public final void onError(Throwable e)
    {
        if (done.compareAndSet(false, true)) { downstream.onError(e); }
    }

    @Override
    public final void onSuccess(Object it)
    {
        if (done.compareAndSet(false, true)) { downstream.onSuccess(it); }
    }
}
