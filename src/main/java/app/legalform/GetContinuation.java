/*
 * Continuation for the suspending LegalFormViewModel.loadLegalForm. It keeps that call's view
 * model, action and result across a suspension. When resumed, it re-enters loadLegalForm with
 * itself as the continuation.
 */
package app.legalform;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetContinuation extends ContinuationImpl {

    public int label;
    public LegalFormViewModel viewModel;
    public final LegalFormViewModel outerViewModel;
    public StateResolver action;
    public Object result;

    public GetContinuation(LegalFormViewModel legalFormViewModel, Continuation continuation) {
        super(continuation);
        this.outerViewModel = legalFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, so loadLegalForm can tell that this is a
        // resume and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.outerViewModel.loadLegalForm(null, this);
    }
}
