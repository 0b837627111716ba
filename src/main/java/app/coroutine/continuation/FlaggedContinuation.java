/*
 * Holds the frame for a suspending call of ContinuationOwner.resumeFlagged: its fields keep the
 * call's locals and state between suspensions. On each resume it records the result and re-enters
 * the owner with this frame.
 */
package app.coroutine.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import steps.Step;

public final class FlaggedContinuation extends ContinuationImpl {
    public Step cursor;
    public Object input;
    public String key;
    public boolean flag;

    public Object result;
    public int state;
    public final ContinuationOwner owner;

    public FlaggedContinuation(ContinuationOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object $result) {
        result = $result;
        // Sets only the sign bit and leaves the lower bits of state unchanged, then passes this
        // frame back to resumeFlagged with null and false.
        state |= Integer.MIN_VALUE;
        return owner.resumeFlagged(null, false, this);
    }
}
