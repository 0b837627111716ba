/*
 * Keeps the suspension state of KeyFileStorage.loadKeyFiles, with slots for a value and a
 * KeyFileStore. invokeSuspend stores the resumed result, sets bit 31 of label and calls
 * loadKeyFiles again with itself.
 */
package app.signing;

import app.crypto.keys.KeyFileStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSignatureContinuation extends ContinuationImpl {
    public Object value;
    public Object result;
    public int label;
    public KeyFileStore step;
    public final KeyFileStorage owner;

    public FetchSignatureContinuation(KeyFileStorage owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.loadKeyFiles(this);
    }
}
