/*
 * Keeps the suspension state of KeyFileStorage.iterateSignatures, with slots for a collection, its
 * iterator, the current element and a value. invokeSuspend records the result, sets bit 31 of
 * label and re-enters iterateSignatures with itself.
 */
package app.signing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

public final class IterateSignaturesContinuation extends ContinuationImpl {
    public Collection signatures;
    public Iterator iterator;
    public Object value;
    public Object current;
    public Object result;
    public int label;
    public final KeyFileStorage owner;

    public IterateSignaturesContinuation(KeyFileStorage owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.iterateSignatures(this);
    }
}
