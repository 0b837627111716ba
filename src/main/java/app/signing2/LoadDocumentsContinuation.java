/*
 * Continuation for DocumentGroupViewModel.loadDocumentGroup. When the suspended call resumes,
 * invokeSuspend records the result and re-enters that method with this object, whose fields carry
 * state between suspensions.
 */
package app.signing2;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDocumentsContinuation extends ContinuationImpl {
    public DocumentGroupViewModel presenter;
    public Object result;
    public int label;
    public final DocumentGroupViewModel owner;

    public LoadDocumentsContinuation(DocumentGroupViewModel viewModel, Continuation completion) {
        super(completion);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        // The result is stored before re-entry so the resumed function can read the value it was
        // waiting for.
        this.result = result;
        // marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return DocumentGroupViewModel.loadDocumentGroup(owner, this);
    }

}
