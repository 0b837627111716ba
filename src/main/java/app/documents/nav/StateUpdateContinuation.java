/*
 * Suspended-call state for DocumentSigningViewModel.updateState, keeping three ObjectRef slots
 * across the suspension; resuming stores the value, sets the top bit of label without touching the
 * lower step bits, and re-enters updateState with a null argument and this continuation.
 */
package app.documents.nav;

import app.coroutines2.ObjectRef;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateUpdateContinuation extends ContinuationImpl {
    public ObjectRef signFlow;
    public ObjectRef collector;
    public ObjectRef document;
    public Object result;
    public int label;
    public final DocumentSigningViewModel owner;

    public StateUpdateContinuation(DocumentSigningViewModel documentSigningViewModel, Continuation continuation) {
        super(continuation);
        this.owner = documentSigningViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DocumentSigningViewModel.updateState(this.owner, null, this);
    }
}
