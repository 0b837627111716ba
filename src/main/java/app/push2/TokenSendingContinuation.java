/*
 * Keeps the suspended state of PushTokenRepository.deleteToken, including the service being
 * handled. invokeSuspend stores the resumed result and calls deleteToken again with a null first
 * argument and this continuation.
 */
package app.push2;

import push3.PushService2;

public final class TokenSendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public PushTokenRepository handler;
    public PushService2 service;
    public Object result;
    public int stateBits;
    public final PushTokenRepository owner;

    public TokenSendingContinuation(PushTokenRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, and the step number in the lower bits is kept.
        stateBits |= Integer.MIN_VALUE;
        return owner.deleteToken(null, this);
    }

}
