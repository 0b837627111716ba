/*
 * Holds the suspended state of a PlayAppUpdateManager.startUpdate call between resumptions: the
 * activity, success and failure callbacks, a pending flag, a second manager reference and the step
 * in label.
 */
package auth2;

import android.app.Activity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

public final class ValidateContinuation extends ContinuationImpl {
    public Activity activity;
    public int label;
    public final PlayAppUpdateManager owner;
    public Function0 onFailure;
    public Function0 onSuccess;
    public PlayAppUpdateManager owner2;
    public boolean pending;
    public Object result;

    public ValidateContinuation(PlayAppUpdateManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume records the value, sets label's sign bit and re-enters startUpdate with this
        // frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.startUpdate(null, false, null, null, this);
    }
}
