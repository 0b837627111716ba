/*
 * A suspension frame for PaymentResultMapper.fetchByKey. invokeSuspend stores the resumed value,
 * sets the top bit of state and calls fetchByKey again with this frame.
 */
package app.push3;

import app.coroutine2.PaymentResultMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import xf.ResultBox;

public final class DelegateContinuation extends ContinuationImpl {
    public final PaymentResultMapper source;
    public Object result;
    public int state;
    public DelegateContinuation(PaymentResultMapper source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object fetchByKey = source.fetchByKey(null, this);
        // The suspended marker is passed up unchanged; any finished value is returned wrapped in a
        // ResultBox.
        if (fetchByKey == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchByKey;
        }
        return new ResultBox(fetchByKey);
    }
}
