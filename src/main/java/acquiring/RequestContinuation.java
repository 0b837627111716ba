/*
 * Keeps the suspended state of SendTokenContinuation.initPayment, holding an email and a timestamp
 * between suspension points, and re-enters that method on resumption.
 */
package acquiring;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public String email;
    public final SendTokenContinuation owner;
    public Object result;
    public int label;
    public Long timestamp;

    public RequestContinuation(SendTokenContinuation sendTokenContinuation, Continuation continuation) {
        super(continuation);
        this.owner = sendTokenContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit so the call counts as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.initPayment(null, null, this);
    }
}
