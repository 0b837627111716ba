/*
 * Continuation object for ChallengeCallbackRegistry.submit, with public L$0, result and label
 * fields; unlike the other confirmation continuations it keeps no StateResolver.
 */
package app.confirmation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SubmitContinuation extends ContinuationImpl {
    public ChallengeCallbackRegistry L$0;
    public Object result;
    public int label;
    public final ChallengeCallbackRegistry this$0;

    public SubmitContinuation(ChallengeCallbackRegistry challengeCallbackRegistry, Continuation<? super SubmitContinuation> continuation) {
        super(continuation);
        this.this$0 = challengeCallbackRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resumption it stores the value and calls submit again with null and itself.
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submit(null, this);
    }
}
