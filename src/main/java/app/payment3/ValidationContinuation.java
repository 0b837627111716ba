/*
 * Holds resume state for ThreeDsProcessor.process. On resume it stores the value, sets the sign
 * bit of label and re-enters process with null arguments and itself as the continuation. The
 * callbackManager, email, token and params slots are never written by this class itself.
 */
package app.payment3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

public final class ValidationContinuation extends ContinuationImpl {
    public ThreeDsProcessor callbackManager;
    public String email;
    public String token;
    public Map params;
    public Object result;
    public int label;
    public final ThreeDsProcessor this$0;

    public ValidationContinuation(ThreeDsProcessor threeDsProcessor, Continuation continuation) {
        super(continuation);
        this.this$0 = threeDsProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, null, this);
    }
}
