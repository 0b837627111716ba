/*
 * Keeps the suspended state of MirPayInteractor.requestPaymentId and re-enters that method with
 * this continuation on resumption.
 */
package acquiring;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiptContinuation extends ContinuationImpl {
    public final MirPayInteractor owner;
    public Object result;
    public int label;

    public ReceiptContinuation(MirPayInteractor owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit to mark a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestPaymentId(null, this);
    }
}
