/*
 * Keeps the state of a suspended SyncWorker.sync call, with the current Step and worker held as
 * locals. When resumed it re-enters sync with itself, so sync continues from the stored label.
 */
package app.push;

import steps.Step;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public final SyncWorker owner;
    public Step step;
    public SyncWorker syncWorker;
    public Object result;
    public int label;

    public SyncContinuation(SyncWorker syncWorker1, Continuation continuation) {
        super(continuation);
        owner = syncWorker1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.sync(this);
    }
}
