/*
 * Continuation object for the static ChallengeCallbackRegistry.verifyCode, holding public L$0,
 * L$1, result and label fields, with the registry it was made for kept in this$0.
 */
package app.confirmation;

import app.context.StateResolver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class VerifyCodeContinuation extends ContinuationImpl {
    public ChallengeCallbackRegistry L$0;
    public StateResolver L$1;
    public Object result;
    public int label;
    public final ChallengeCallbackRegistry this$0;

    public VerifyCodeContinuation(ChallengeCallbackRegistry challengeCallbackRegistry, Continuation<? super VerifyCodeContinuation> continuation) {
        super(continuation);
        this.this$0 = challengeCallbackRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the resumed value, then re-enters verifyCode with the registry, null and this
        // continuation.
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return ChallengeCallbackRegistry.verifyCode(this.this$0, null, this);
    }
}
