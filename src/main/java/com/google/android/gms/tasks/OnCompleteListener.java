/*
 * Stand-in for Google Play services' task listener (play-services-tasks, which no registry here
 * serves): told once its task is complete.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(zzw<TResult> task);
}
