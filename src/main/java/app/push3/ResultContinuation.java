/*
 * A suspension frame for ServiceHolder.sendPushToken that, unlike NamedContinuation, wraps a
 * finished result. invokeSuspend stores the resumed value, sets the top bit of state and calls
 * sendPushToken again with this frame.
 */
package app.push3;

import app.dispatch5.ServiceHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import xf.ResultBox;

public final class ResultContinuation extends ContinuationImpl {
    public final ServiceHolder source;
    public Object result;
    public int state;
    public ResultContinuation(ServiceHolder source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object sendPushToken = source.sendPushToken(null, this);
        // A suspended marker goes up as is; anything else comes back inside a ResultBox.
        if (sendPushToken == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendPushToken;
        }
        return new ResultBox(sendPushToken);
    }
}
