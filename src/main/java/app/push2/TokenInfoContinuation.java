package app.push2;

/**
 * Holds the state of sendTokenToServer while it is suspended, keeping the token info
 * between resumptions.
 */
public final class TokenInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public PushTokenReceiverImpl handler;
    public TokenSendingInfo tokenInfo;
    public Object result;
    public int stateBits;
    public final PushTokenReceiverImpl owner;

    public TokenInfoContinuation(PushTokenReceiverImpl owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; sendTokenToServer is resumed on owner.
        stateBits |= Integer.MIN_VALUE;
        return owner.sendTokenToServer(null, this);
    }

}
