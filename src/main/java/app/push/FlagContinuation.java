/*
 * Keeps the state of a suspended BoolSuspender.await call, including a boolean and an int local.
 * On resume it stores the value and calls await again with false and this continuation, so it
 * continues from the stored label.
 */
package app.push;

import flags.BoolSuspender;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public BoolSuspender flagRunner;
    public boolean flag;
    public int intValue;
    public Object result;
    public int label;
    public final BoolSuspender owner;

    public FlagContinuation(BoolSuspender boolSuspender, Continuation continuation) {
        super(continuation);
        owner = boolSuspender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.await(false, this);
    }
}
