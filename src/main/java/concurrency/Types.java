/*
 * Blocks the calling thread until a Play services task finishes or the time limit passes. It then
 * turns the outcome into a result or a Future-style exception.
 */
package concurrency;

import com.google.android.gms.tasks.zzw;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Play services' blocking wait on a task (Tasks.await with a time limit). */
public final class Types {

    public static Object awaitResult(zzw task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        if (!task.h()) {
            CountDownLatch done = new CountDownLatch(1);
            task.k(Runnable::run, completed -> done.countDown());
            // The latch is counted down by the listener registered just above, so false means the
            // time limit ran out first, as with a zero timeout before the listener has run.
            if (!done.await(timeout, unit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        if (task.d) {
            throw new CancellationException("Task is already canceled");
        }
        Exception failure = task.f();
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return task.g();
    }
}
