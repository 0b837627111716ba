/*
 * Resumption frame for SimpleSignConfirmer.confirm: it stores the delivered result and label, then
 * calls confirm again with itself.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public SimpleSignConfirmer owner;

    public final SimpleSignConfirmer confirmer;
    public Object result;

    public SuspendContinuation(SimpleSignConfirmer simpleSignConfirmer, Continuation continuation) {
        super(continuation);
        this.confirmer = simpleSignConfirmer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before confirm is re-entered.
        this.label |= 0x80000000;
        return this.confirmer.confirm(null, this);
    }
}
