/*
 * Carries the state of the static SyncWorker.loadSteps call for one worker. On resume it records
 * the value and calls loadSteps again with the owner and this continuation.
 */
package app.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncLoadContinuation extends ContinuationImpl {
    public final SyncWorker owner;
    public SyncWorker syncWorker;
    public Object result;
    public int label;

    public SyncLoadContinuation(SyncWorker syncWorker1, Continuation continuation) {
        super(continuation);
        owner = syncWorker1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        return SyncWorker.loadSteps(owner, this);
    }
}
