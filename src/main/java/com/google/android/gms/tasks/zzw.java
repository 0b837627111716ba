/*
 * Stand-in for Google Play services' task (play-services-tasks, which no registry here serves),
 * under the short name that the app's code uses. Only the members that the app calls: h() tells
 * whether it is complete, f() its exception, g() its result, d whether it was cancelled, and
 * k(executor, listener) runs the listener on the executor once it is complete; c and b run a
 * success or failure listener the same way, only on that outcome.
 */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class zzw<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    public boolean d;
    private TResult result;
    private Exception exception;

    public final boolean h() {
        synchronized (lock) {
            return complete;
        }
    }

    public final Exception f() {
        synchronized (lock) {
            return exception;
        }
    }

    public final TResult g() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (d) throw new java.util.concurrent.CancellationException("Task is already canceled.");
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    public final zzw<TResult> k(Executor executor, OnCompleteListener<TResult> listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (lock) {
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    public final zzw<TResult> c(Executor executor, OnSuccessListener<? super TResult> listener) {
        return k(executor, task -> {
            if (!task.d && task.f() == null) listener.onSuccess(task.g());
        });
    }

    public final zzw<TResult> b(Executor executor, OnFailureListener listener) {
        return k(executor, task -> {
            Exception failure = task.f();
            if (failure != null) listener.onFailure(failure);
        });
    }

    /** Completes the task with [value], [failure] or as cancelled, once; false when it already was. */
    final boolean complete(TResult value, Exception failure, boolean cancelled) {
        List<Runnable> calls;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = failure;
            d = cancelled;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) call.run();
        return true;
    }
}
