/*
 * Continuation that resumes DocumentsRepository.loadCounts: when the awaited value arrives it is
 * kept in result, and loadCounts is called again with the owning repository and this object.
 */
package signs.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignKeyOwnerContinuation extends ContinuationImpl {
    public final DocumentsRepository owner;
    public Object result;
    public int label;
    public DocumentsRepository repository;

    public SignKeyOwnerContinuation(DocumentsRepository documentsRepository, Continuation continuation) {
        super(continuation);
        this.owner = documentsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; its lower bits stay as they were before the call back
        // into loadCounts.
        this.label |= Integer.MIN_VALUE;
        return DocumentsRepository.loadCounts(this.owner, this);
    }
}
