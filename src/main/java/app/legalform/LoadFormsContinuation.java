/*
 * Continuation for the view model's handleProfileEvent. Its fields keep the legal form id, action
 * and state across a suspension. When resumed, it calls the same static method again with itself,
 * and the null and 0 arguments stand in for values kept in these fields.
 */
package app.legalform;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFormsContinuation extends ContinuationImpl {

    public int label;
    public long legalFormId;
    public final LegalFormViewModel viewModel;
    public StateResolver action;
    public Object result;
    public Object state;

    public LoadFormsContinuation(LegalFormViewModel legalFormViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = legalFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the re-entered call treats this as a resume.
        this.label |= Integer.MIN_VALUE;
        return LegalFormViewModel.handleProfileEvent(this.viewModel, null, 0L, this);
    }
}
