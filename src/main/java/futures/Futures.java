/*
 * Static helpers for futures: attaching callbacks, reading results without being cut off by
 * interrupts, immediate results, chaining through ChainingFuture and feeding a future's outcome
 * into a completer.
 */
package futures;

import app.profileinstaller.ProfileInstallerAdapter;
import app.resolve.FutureResolver;
import app.storage2.SessionDao;

import androidx.appcompat.app.v0_2;
import androidx.appcompat.widget.j_2;

import h5.n0_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures
{
    public static final ProfileInstallerAdapter SAME_THREAD;
    
    public static void addCallback(final x9.a_2 future, final FutureListener listener, final Executor executor) {
        future.a(new j_2(future, listener, 4), executor);
    }
    
    public static Object getDone(final Future future) throws ExecutionException {
        final boolean done = future.isDone();
        z.d_2.j("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }
    
    /**
     * Repeats get after each InterruptedException and restores the interrupt flag before returning
     * or throwing, so a blocked caller gets the result and still sees the interrupt.
     */
    public static Object getUninterruptibly(final Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                final Object result = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            }
            catch (InterruptedException ex) {
                interrupted = true;
            }
            catch (Throwable ex) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw ex;
            }
        }
    }
    
    public static SendTokenContinuation immediateResult(final Object value) {
        // null maps to the shared NULL_RESULT instance; any other value gets a new
        // SendTokenContinuation.
        if (value == null) {
            return SendTokenContinuation.NULL_RESULT;
        }
        return new SendTokenContinuation(value);
    }
    
    public static x9.a_2 nonCancellationPropagating(final x9.a_2 future) {
        future.getClass();
        Object o = future;
        // A future that is already done is returned as it is; only a pending one is wrapped via
        // n0_2.j.
        if (!future.isDone()) {
            o = n0_2.j(new FutureResolver(6, future));
        }
        return (x9.a_2)o;
    }
    
    public static void propagateTo(final boolean propagateCancellation, final x9.a_2 future, final s0.i_2 completer, final c0.a_2 executor) {
        final ProfileInstallerAdapter sameThread = SAME_THREAD;
        future.getClass();
        completer.getClass();
        executor.getClass();
        // The outcome of future reaches completer through the SessionDao callback, run on
        // executor, with SAME_THREAD passed along.
        addCallback(future, new SessionDao(completer, sameThread, 3), executor);
        if (propagateCancellation) {
            final v0_2 cancelTask = new v0_2(5, future);
            final c0.a_2 listenerExecutor = z.d_2.t();
            // Cancellation is forwarded only when completer.c exists; cancelTask holds future and
            // is registered there on the executor from z.d_2.t().
            final s0.h_2 cancellation = completer.c;
            if (cancellation != null) {
                cancellation.a(cancelTask, listenerExecutor);
            }
        }
    }
    
    public static ChainingFuture transform(final x9.a_2 future, final AsyncTransform function, final Executor executor) {
        final ChainingFuture chainingFuture = new ChainingFuture(function, future);
        // The chain's run is registered on the input with executor, so it starts only once the
        // input completes.
        future.a(chainingFuture, executor);
        return chainingFuture;
    }
    
    static {
        SAME_THREAD = new ProfileInstallerAdapter(6);
    }
}
