/*
 * Keeps the suspension state of TaggedHolder.fetchSignature. On resume it records the result and
 * calls fetchSignature again, with null as the first argument and itself as the continuation.
 */
package app.signing;

import app.company.toolbar.TaggedHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmSignContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedHolder source;

    public ConfirmSignContinuation(TaggedHolder source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return source.fetchSignature(null, this);
    }
}
