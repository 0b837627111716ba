/*
 * Chains an asynchronous step after an input future: once the input succeeds, run applies the
 * AsyncTransform to its value to get nextFuture and attaches a listener to it. The outward result
 * lives in delegate, created by the inherited no-argument constructor. Input failures go to
 * completer, and input cancellation cancels this future. cancel hands its interrupt flag to run
 * through resultQueue, and run releases doneLatch when it ends so that get reads nextFuture only
 * after run has settled it.
 */
package futures;

import androidx.appcompat.widget.j_2;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainingFuture extends ForwardingFuture implements Runnable {
    /**
     * Cleared in run's finally block; inputFuture is then null, which is why cancel and get test
     * it first.
     */
    public AsyncTransform function;
    public x9.a_2 inputFuture;
    /**
     * Written by run and read by cancel and get on other threads; null until the transform
     * returns, and reset to null if the chain was already cancelled.
     */
    public volatile x9.a_2 nextFuture;
    /**
     * Single-slot handoff of cancel's mayInterruptIfRunning flag to run, which needs it to cancel
     * nextFuture the same way.
     */
    public final LinkedBlockingQueue resultQueue = new LinkedBlockingQueue(1);
    public final CountDownLatch doneLatch = new CountDownLatch(1);

    public ChainingFuture(AsyncTransform function, x9.a_2 inputFuture) {
        this.function = function;
        inputFuture.getClass();
        this.inputFuture = inputFuture;
    }

    /**
     * Keeps retrying take after interrupts and sets the interrupt flag again before returning or
     * throwing, so an interrupt is deferred, not lost; e.g. one interrupt followed by a value
     * returns the value with the flag set.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        int i = 0;
        while (true) {
            try {
                Object objTake = queue.take();
                if (i != 0) {
                    Thread.currentThread().interrupt();
                }
                return objTake;
            } catch (InterruptedException unused) {
                i = 1;
            } catch (Throwable th) {
                if (i != 0) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override // futures.ForwardingFuture
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Under the Future contract a repeated cancel returns false here, so at most one flag
        // enters the one-slot queue.
        if (!this.delegate.cancel(mayInterruptIfRunning)) {
            return false;
        }
        LinkedBlockingQueue linkedBlockingQueue = this.resultQueue;
        Boolean boolValueOf = Boolean.valueOf(mayInterruptIfRunning);
        int i = 0;
        while (true) {
            try {
                linkedBlockingQueue.put(boolValueOf);
                if (i != 0) {
                    Thread.currentThread().interrupt();
                }
                // inputFuture is null once run has finished and nextFuture is null before the
                // transform returns, so each is cancelled only if present.
                x9.a_2 listenableFuture = this.inputFuture;
                if (listenableFuture != null) {
                    listenableFuture.cancel(mayInterruptIfRunning);
                }
                x9.a_2 listenableFuture2 = this.nextFuture;
                if (listenableFuture2 != null) {
                    listenableFuture2.cancel(mayInterruptIfRunning);
                }
                return true;
            } catch (InterruptedException unused) {
                i = 1;
            } catch (Throwable th) {
                if (i != 0) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        // Waits in dependency order: input, then doneLatch so nextFuture is final, then
        // nextFuture, and only then reads delegate; an input failure throws from the input's get.
        if (!this.delegate.isDone()) {
            x9.a_2 listenableFuture = this.inputFuture;
            if (listenableFuture != null) {
                listenableFuture.get();
            }
            this.doneLatch.await();
            x9.a_2 listenableFuture2 = this.nextFuture;
            if (listenableFuture2 != null) {
                listenableFuture2.get();
            }
        }
        x9.a_2 listenableFuture3 = this.delegate;
        return listenableFuture3.get();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.delegate.isDone()) {
            TimeUnit timeUnitNANOSECONDS = TimeUnit.NANOSECONDS;
            if (timeUnit != timeUnitNANOSECONDS) {
                // Working in nanoseconds lets each wait subtract its measured time from one
                // budget, e.g. 2 seconds becomes 2,000,000,000 ns and, if the input takes 0.5 s,
                // 1,500,000,000 ns remain for the latch.
                timeout = timeUnitNANOSECONDS.convert(timeout, timeUnit);
                timeUnit = timeUnitNANOSECONDS;
            }
            x9.a_2 listenableFuture = this.inputFuture;
            if (listenableFuture != null) {
                long jNanoTime = System.nanoTime();
                listenableFuture.get(timeout, timeUnit);
                timeout -= Math.max(0L, System.nanoTime() - jNanoTime);
            }
            long jNanoTime2 = System.nanoTime();
            if (!this.doneLatch.await(timeout, timeUnit)) {
                throw new TimeoutException();
            }
            timeout -= Math.max(0L, System.nanoTime() - jNanoTime2);
            x9.a_2 listenableFuture2 = this.nextFuture;
            if (listenableFuture2 != null) {
                listenableFuture2.get(timeout, timeUnit);
            }
        }
        x9.a_2 listenableFuture3 = this.delegate;
        return listenableFuture3.get(timeout, timeUnit);
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Throwable cause;
            s0.i_2 resultCompleter;
            try {
                Object uninterruptibly;
                try {
                    // Futures.transform registers run as a listener on the input, so on that path
                    // the input is already complete and this does not block.
                    uninterruptibly = Futures.getUninterruptibly(this.inputFuture);
                } catch (CancellationException unused) {
                    cancel(false);
                    return;
                } catch (ExecutionException e) {
                    Throwable executionCause = e.getCause();
                    s0.i_2 executionCompleter = this.completer;
                    if (executionCompleter != null) {
                        executionCompleter.b(executionCause);
                    }
                    return;
                }
                x9.a_2 listenableFutureApply = this.function.apply(uninterruptibly);
                this.nextFuture = listenableFutureApply;
                // cancel may have been called while the transform ran; it cancels delegate before
                // putting its flag, so take waits for that flag and nextFuture is cancelled with
                // the same interrupt choice.
                if (this.delegate.isCancelled()) {
                    listenableFutureApply.cancel(((Boolean) takeUninterruptibly(this.resultQueue)).booleanValue());
                    this.nextFuture = null;
                    return;
                }
                listenableFutureApply.a(new j_2(this, 3, listenableFutureApply), z.d_2.t());
                return;
            } catch (UndeclaredThrowableException e) {
                cause = e.getCause();
                resultCompleter = this.completer;
                if (resultCompleter == null) {
                    return;
                }
            } catch (Exception e) {
                cause = e;
                resultCompleter = this.completer;
                if (resultCompleter == null) {
                    return;
                }
            } catch (Error e) {
                cause = e;
                resultCompleter = this.completer;
                if (resultCompleter == null) {
                    return;
                }
            }
            resultCompleter.b(cause);
        } finally {
            // Runs on every exit, including the early returns, so doneLatch is released and get
            // cannot wait on it forever once run has been called.
            this.function = null;
            this.inputFuture = null;
            this.doneLatch.countDown();
        }
    }
}
