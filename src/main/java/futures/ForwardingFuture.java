/*
 * Future wrapper that passes listener registration, cancellation, result retrieval and status
 * queries to delegate. Subclasses may override cancel and both get methods; the no-argument
 * constructor builds delegate through n0_2.j with a Holder that references this.
 */
package futures;

import app.holder.Holder;

import h5.n0_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ForwardingFuture implements x9.a_2 {
    public final x9.a_2 delegate;
    public s0.i_2 completer;

     public ForwardingFuture() {
        this.delegate = n0_2.j(new Holder(10, this));
    }

    public ForwardingFuture(x9.a_2 future) {
        // getClass() acts as a null check, so a null future fails here rather than on first use.
        future.getClass();
        this.delegate = future;
    }

    public static ForwardingFuture wrap(x9.a_2 future) {
         // Returns an existing ForwardingFuture unchanged, so wrapping never stacks layers.
         return future instanceof ForwardingFuture ? (ForwardingFuture) future
                : new ForwardingFuture(future);
    }

    @Override
    public final void a(Runnable runnable, Executor executor) {
        this.delegate.a(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }
}
