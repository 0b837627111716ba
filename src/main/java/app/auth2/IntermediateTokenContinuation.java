/*
 * Resume state for AuthClient.getIntermediateToken: on resumption it stores the result, sets the
 * sign bit of label and calls that method again with itself.
 */
package app.auth2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.core.ResultBox;

public final class IntermediateTokenContinuation extends ContinuationImpl {
    public final AuthClient service;
    public Object result;
    public int label;

    public IntermediateTokenContinuation(AuthClient service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object token = this.service.getIntermediateToken(this);
        // A COROUTINE_SUSPENDED marker passes through unwrapped; any other value comes back inside
        // a ResultBox.
        return token == CoroutineSingletons.COROUTINE_SUSPENDED ? token : new ResultBox(token);
    }
}
