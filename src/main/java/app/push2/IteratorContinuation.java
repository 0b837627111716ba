/*
 * Keeps the suspended state of PushTokenRepository.deleteTokenFromAllServices, including the
 * loop's iterator, current element and accumulator. Each resumption stores the result and calls
 * that method again with this object.
 */
package app.push2;

import java.util.Iterator;

public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public PushTokenRepository handler;
    public Object accumulator;
    public Iterator iterator;
    public Object current;
    public Object result;
    public int stateBits;
    public final PushTokenRepository owner;

    public IteratorContinuation(PushTokenRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with the sign bit leaves the step held in the lower bits unchanged.
        stateBits |= Integer.MIN_VALUE;
        return owner.deleteTokenFromAllServices(this);
    }

}
