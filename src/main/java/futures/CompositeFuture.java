/*
 * Combines a list of futures into one future, aggregate, whose value is a list of their results;
 * listener registration, cancellation and status queries go to aggregate. The constructor sizes
 * values with one slot per input and gives each input a TaskRunnable listener carrying its index,
 * run on the given executor. allMustSucceed decides whether get stops waiting at the first failed
 * input.
 */
package futures;

import app.concurrent.TaskRunnable;

import androidx.appcompat.app.v0_2;
import androidx.appcompat.app.x_2;

import h5.n0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompositeFuture implements x9.a_2 {
    public s0.i_2 completer;
    public List futures;
    public final x9.a_2 aggregate;
    public final boolean allMustSucceed;
    /**
     * Starts at the number of input futures.
     */
    public final AtomicInteger remaining;
    public ArrayList values;

    public CompositeFuture(ArrayList arrayList, boolean allMustSucceed, c0.a_2 executor) {
        this.futures = arrayList;
        this.values = new ArrayList(arrayList.size());
        this.allMustSucceed = allMustSucceed;
        this.remaining = new AtomicInteger(arrayList.size());
        x9.a_2 aggregateFuture = n0_2.j(new x_2(9, this));
        this.aggregate = aggregateFuture;
        aggregateFuture.a(new v0_2(6, this), z.d_2.t());
        // With no inputs the result is completed at once with an empty list; this call needs
        // completer to be non-null already.
        if (this.futures.isEmpty()) {
            this.completer.a(new ArrayList(this.values));
            return;
        }
        // values has capacity but no elements after construction; padding with nulls makes indexes
        // 0 to n-1 valid for the listeners.
        for (int i = 0; i < this.futures.size(); i++) {
            this.values.add(null);
        }
        List list = this.futures;
        for (int i2 = 0; i2 < list.size(); i2++) {
            x9.a_2 listenableFuture = (x9.a_2) list.get(i2);
            TaskRunnable taskRunnable = new TaskRunnable(this, i2, listenableFuture);
            listenableFuture.a(taskRunnable, executor);
        }
    }

    @Override
    public final void a(Runnable runnable, Executor executor) {
        this.aggregate.a(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancels every input first, then returns the aggregate's own cancel result.
        List list = this.futures;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((x9.a_2) it.next()).cancel(mayInterruptIfRunning);
            }
        }
        return this.aggregate.cancel(mayInterruptIfRunning);
    }

    @Override // java.util.concurrent.Future
    public final Object get() {
        try {
            List list = this.futures;
            x9.a_2 listenableFuture = this.aggregate;
            // Waits on each input in turn before reading aggregate; failed inputs are skipped
            // unless allMustSucceed, while Errors and interrupts propagate.
            if (list != null && !listenableFuture.isDone()) {
                loop0: for (x9.a_2 listenableFuture2 : (List<x9.a_2>) list) {
                    while (!listenableFuture2.isDone()) {
                        try {
                            listenableFuture2.get();
                        } catch (Error e) {
                            throw e;
                        } catch (InterruptedException e2) {
                            throw e2;
                        } catch (Throwable th) {
                            // when every future must succeed, one failure already settles the result
                            if (this.allMustSucceed) {
                                break loop0;
                            }
                        }
                    }
                }
            }
            return (List) listenableFuture.get();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // Unlike get(), this waits only on aggregate, not on each input.
        return (List) this.aggregate.get(timeout, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.aggregate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.aggregate.isDone();
    }

    // lets checked exceptions pass through get(), which declares none
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
