/*
 * Resumes a suspended mapToDialog call: each resume stores the incoming result, sets the top bit
 * of label (label 2 becomes 0x80000002) and re-enters mapToDialog with this object as its
 * continuation.
 */
package app.continuation;

import app.coroutine2.PaymentResultMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public final PaymentResultMapper machine;
    public Object result;
    public int label;

    public SuspendContinuation(PaymentResultMapper machine, Continuation completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.machine.mapToDialog(null, this);
    }
}
