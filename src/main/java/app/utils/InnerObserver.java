/*
 * Observes one inner source for a ButtonClickListener, tagged with a sequence number, and holds
 * that source's Disposable in itself. Items reach the parent in one of two ways. Either they are
 * emitted directly while holding the parent's counter, or they are buffered in queue for the
 * parent's drainLoop. Fused sources skip onNext buffering and only trigger drain. done and queue
 * are volatile because the parent's drain may read them from another thread.
 */
package app.utils;

import errors.UncaughtErrors;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver extends AtomicReference implements Observer {
    public volatile boolean done;
    public volatile jf.d_2 queue;
    public int fusionMode;
    public final long sequence;
    public final ButtonClickListener parent;

    public InnerObserver(ButtonClickListener parent, long sequence) {
        this.sequence = sequence;
        this.parent = parent;
    }

    @Override
    public final void onComplete() {
        done = true;
        parent.drain();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        jf.a_2 d;
        if (DisposableHelper.setOnce(this, disposable) && disposable instanceof jf.a_2) {
            d = (jf.a_2) disposable;

            // A result of 1 takes the source as the queue, marks it done and drains at once. A
            // result of 2 takes the queue, and later onNext calls only trigger drain. Any other
            // result leaves fusionMode at 0.
            int m = d.requestFusion(7);
            if (m == 1) {
                fusionMode = m;
                queue = d;
                done = true;
                parent.drain();
            } else if (m == 2) {
                fusionMode = m;
                queue = d;
            }
        }
    }


    @Override
    public final void onNext(Object u) {
        if (fusionMode == 0) {
            ButtonClickListener parentVar = parent;
            // The parent's counter guards emission. The thread that moves it from 0 to 1 emits
            // straight to parent.actual. If the counter is still nonzero after decrementing, other
            // work arrived meanwhile, and drainLoop handles it.
            if (parentVar.get() == 0 && parentVar.compareAndSet(0, 1)) {

                parentVar.actual.onNext(u);
                if (parentVar.decrementAndGet() == 0) {
                    return;
                }
                parent.drainLoop();
                return;
            }

            jf.d_2 q = queue;
            // The buffer is created on first need, sized by the parent's bufferSize.
            if (q == null) {
                q = new qf.b_2(parent.bufferSize);
                queue = q;
            }

            q.offer(u);
            // Only the call that raises the counter from 0 runs drainLoop. Otherwise the thread
            // already draining picks up the queued item.
            if (parentVar.getAndIncrement() != 0) {
                return;
            }
            parent.drainLoop();
            return;
        }

        parent.drain();
    }


    @Override
    public final void onError(Throwable error) {
        // A recorded error disposes all sources unless the parent is cancelled, then marks this
        // observer done and drains. If addThrowable refuses the error, it goes to
        // UncaughtErrors.handleUncaught and done stays unchanged.
        if (parent.errors.addThrowable(error)) {
            ButtonClickListener p = parent;
            if (!p.cancelled) {
                parent.disposeAll();
            }

            done = true;
            parent.drain();
        } else {
            UncaughtErrors.handleUncaught(error);
        }
    }
}
