/*
 * Resume state for AuthClient.isUserAuthorized: when resumed it keeps the result, sets the sign
 * bit of label and calls isUserAuthorized again with itself as the continuation.
 */
package app.auth2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.core.ResultBox;

public final class UserAuthContinuation extends ContinuationImpl {
    public final AuthClient service;
    public Object result;
    public int label;

    public UserAuthContinuation(AuthClient service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object userAuth = this.service.isUserAuthorized(this);
        // A COROUTINE_SUSPENDED marker is returned as it is; any other answer is wrapped in a
        // ResultBox.
        return userAuth == CoroutineSingletons.COROUTINE_SUSPENDED ? userAuth : new ResultBox(userAuth);
    }
}
