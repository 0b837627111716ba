/*
 * Keeps the state of a suspended SuspendWorker.execute call, with the step to resume at held in
 * label.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.holder.ValueHolder;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendWorker host;
    public ValueHolder holder;
    public SuspendWorker sink;
    public Object result;
    public int label;

    public SuspendContinuation(SuspendWorker instance, Continuation continuation) {
        super(continuation);
        this.host = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits of label, then calls execute with this object
        // in place of its first two arguments.
        this.label |= Integer.MIN_VALUE;
        return this.host.execute(null, null, this);
    }
}
