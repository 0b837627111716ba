/*
 * Holds the state of one suspended DocumentSigningViewModel.handleSignResult call: slots for a
 * view model, a SignDocument and a StateResolver, plus the resume value and the step label.
 * Resuming re-enters handleSignResult with null arguments and this object.
 */
package app.documents.nav;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RejectContinuation extends ContinuationImpl {
    public DocumentSigningViewModel viewModel;
    public SignDocument signDocument;
    public StateResolver collector;
    public Object result;
    public int label;
    public final DocumentSigningViewModel owner;

    public RejectContinuation(DocumentSigningViewModel documentSigningViewModel, Continuation continuation) {
        super(continuation);
        this.owner = documentSigningViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label; the step in the lower bits is kept.
        this.label |= Integer.MIN_VALUE;
        return DocumentSigningViewModel.handleSignResult(this.owner, null, null, this);
    }
}
