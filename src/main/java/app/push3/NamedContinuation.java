/*
 * A suspension frame for ServiceHolder.sendPushToken. On resume it stores the value, sets the top
 * bit of state and re-enters sendPushToken with this frame, returning the result unwrapped, unlike
 * ResultContinuation.
 */
package app.push3;

import app.dispatch5.ServiceHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedContinuation extends ContinuationImpl {
    public ServiceHolder source;
    public final ServiceHolder owner;
    public Object result;
    public int state;
    public String name;
    public NamedContinuation(ServiceHolder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.sendPushToken(null, this);
    }
}
