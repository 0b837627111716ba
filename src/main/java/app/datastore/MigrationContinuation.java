/*
 * Saved-state frame for OrderState.migrate that keeps the input, output, flow reference, state and
 * store across suspensions, and resumes by passing itself back to migrate with a null first
 * argument.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import runtime.ValueRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MigrationContinuation extends ContinuationImpl {
    public int label;
    public Object input;
    public Object output;
    public ValueRef flow;
    public Object state;
    public FileDataStore store;
    public Object result;
    public final OrderState owner;

    public MigrationContinuation(OrderState orderState, Continuation continuation) {
        super(continuation);
        this.owner = orderState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.migrate(null, this);
    }
}
