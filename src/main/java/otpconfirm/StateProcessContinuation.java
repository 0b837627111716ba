/*
 * Continuation for OtpConfirmViewModel.collectEvents that holds its step label, saved owner and
 * resumed result, and on resume re-enters collectEvents with itself.
 */
package otpconfirm;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateProcessContinuation extends ContinuationImpl {
    public int label;
    public final OtpConfirmViewModel owner;
    public OtpConfirmViewModel state;
    public Object result;

    public StateProcessContinuation(OtpConfirmViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set before re-entering, while the lower bits still hold the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectEvents(null, this);
    }
}
