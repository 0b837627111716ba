/*
 * A suspension frame for PushTokenRepository.deleteToken. On resume it stores the value, sets the
 * top bit of state and calls deleteToken(false, this), returning whatever that gives, unwrapped.
 */
package app.push3;

import app.push.PushTokenRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public PushTokenRepository source;
    public final PushTokenRepository owner;
    public Object result;
    public int state;
    public boolean flag;
    public StateContinuation(PushTokenRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.deleteToken(false, this);
    }
}
