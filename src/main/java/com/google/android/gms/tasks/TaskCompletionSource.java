/*
 * Stand-in for Google Play services' TaskCompletionSource (play-services-tasks, which no registry
 * here serves): the producer side of a task (zzw), completed once with a result or a failure.
 */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    public final zzw<TResult> task = new zzw<>();

    public void setResult(TResult result) {
        task.complete(result, null, false);
    }

    public void setException(Exception exception) {
        task.complete(null, exception, false);
    }
}
