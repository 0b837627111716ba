/*
 * Suspended-call state for DocumentSigningViewModel.observeFile; on resume it records the value,
 * flags label and calls observeFile on the owner again with a null first argument and itself.
 */
package app.documents.nav;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignFlowContinuation extends ContinuationImpl {
    public DocumentSigningViewModel viewModel;
    public StateResolver collector;
    public Object result;
    public int label;
    public final DocumentSigningViewModel owner;

    public SignFlowContinuation(DocumentSigningViewModel documentSigningViewModel, Continuation continuation) {
        super(continuation);
        this.owner = documentSigningViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; the lower label bits keep their step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.observeFile(null, this);
    }
}
