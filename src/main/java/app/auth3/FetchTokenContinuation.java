/*
 * Resumable frame for BalancesHelper.fetchToken. On resume, invokeSuspend records the incoming
 * result and calls fetchToken again with this frame as its continuation.
 */
package app.auth3;

import app.balances.data.BalancesHelper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lang.ResultBox;

public final class FetchTokenContinuation extends ContinuationImpl {
    public final BalancesHelper helper;
    public int label;
    public Object result;

    public FetchTokenContinuation(BalancesHelper balancesHelper, Continuation continuation) {
        super(continuation);
        this.helper = balancesHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        Object token = this.helper.fetchToken(null, this);
        // A suspension marker is returned as is, so the caller suspends too; any other value comes
        // back wrapped in a ResultBox.
        return token == CoroutineSingletons.COROUTINE_SUSPENDED ? token : new ResultBox(token);
    }
}
