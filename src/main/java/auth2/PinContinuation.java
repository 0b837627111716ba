/*
 * Holds the suspended state of a PlayAppUpdateManager.checkForUpdate call between resumptions: the
 * step in label, a manager reference and the last result.
 */
package auth2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PinContinuation extends ContinuationImpl {
    public int label;
    public final PlayAppUpdateManager owner;
    public PlayAppUpdateManager manager;
    public Object result;

    public PinContinuation(PlayAppUpdateManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each resume stores the delivered value and sets label's sign bit, then runs
        // checkForUpdate again with this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkForUpdate(false, this);
    }
}
