/*
 * A suspension frame for WalletBridgeHelper.runSuspend. invokeSuspend stores the resumed value,
 * sets the top bit of state and calls runSuspend again with this frame.
 */
package app.push3;

import app.wallet.bridge.WalletBridgeHelper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import xf.ResultBox;

public final class ValueContinuation extends ContinuationImpl {
    public final WalletBridgeHelper source;
    public Object result;
    public int state;
    public ValueContinuation(WalletBridgeHelper source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object runSuspend = source.runSuspend(null, this);
        // The suspended marker is passed up unchanged; any finished value is returned wrapped in a
        // ResultBox.
        if (runSuspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runSuspend;
        }
        return new ResultBox(runSuspend);
    }
}
