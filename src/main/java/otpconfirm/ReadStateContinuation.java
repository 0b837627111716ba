/*
 * Continuation for OtpConfirmViewModel.submitCode that holds its step label, saved values and
 * resumed result, and on resume re-enters submitCode with itself.
 */
package otpconfirm;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadStateContinuation extends ContinuationImpl {
    public int label;
    public final OtpConfirmViewModel owner;
    public StateResolver lock;
    public OtpConfirmViewModel state;
    public Object result;

    public ReadStateContinuation(OtpConfirmViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set before re-entering, while the lower bits still hold the saved step.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever submitCode returns for this re-entry.
        return this.owner.submitCode(null, this, null);
    }
}
