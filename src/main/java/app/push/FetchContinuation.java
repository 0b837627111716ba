/*
 * Resumes a suspended WalletBridgeHelper.runSuspend call, keeping its token and label between
 * suspensions.
 */
package app.push;

import app.wallet.bridge.WalletBridgeHelper;
import core.ResultBox;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchContinuation extends ContinuationImpl {
    public final WalletBridgeHelper fetcher;
    public String token;
    public Object result;
    public int label;

    public FetchContinuation(WalletBridgeHelper walletBridgeHelper, Continuation continuation) {
        super(continuation);
        fetcher = walletBridgeHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object fetch;
        result = obj;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        fetch = fetcher.runSuspend(null, this);
        // The suspension marker is passed up unchanged so the caller also suspends. Any other
        // value is finished and is wrapped in a new ResultBox; for example, a returned string
        // comes back inside a ResultBox.
        if (fetch == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetch;
        }
        return new ResultBox(fetch);
    }
}
