/*
 * Keeps the suspended state of PushTokenRepository.fetchToken: the repository, the service being
 * queried and a Serializable value. invokeSuspend stores the resumed result and calls fetchToken
 * again, passing null as its first argument and this continuation as its second.
 */
package app.push2;

import java.io.Serializable;

import push3.PushService2;

public final class SerializableStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public PushTokenRepository handler;
    public PushService2 service;
    public Serializable serializable;
    public Object result;
    public int stateBits;
    public final PushTokenRepository owner;

    public SerializableStateContinuation(PushTokenRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // -2147483648 is Integer.MIN_VALUE, so only the sign bit is set and the recorded step in
        // the lower bits is left as it was.
        this.stateBits |= -2147483648;
        return this.owner.fetchToken(null, this);
    }

}
