/*
 * Resumes KeyFileStorage.saveDocument: invokeSuspend stores the result, sets bit 31 of label and
 * hands this continuation back to saveDocument.
 */
package app.signing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveDocumentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final KeyFileStorage owner;

    public SaveDocumentContinuation(KeyFileStorage owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE changes only bit 31 and keeps the low 31 bits of label.
        label |= Integer.MIN_VALUE;
        return owner.saveDocument(this);
    }
}
