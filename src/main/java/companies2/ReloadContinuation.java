/*
 * Holds the suspended state of CompaniesViewModel.reload between resumptions: the step in label, a
 * view model, a state holder and the last result.
 */
package companies2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.b_2;

public final class ReloadContinuation extends ContinuationImpl {
    public int label;
    public final CompaniesViewModel owner;
    public CompaniesViewModel viewModel;
    public Object result;
    public b_2 stateHolder;

    public ReloadContinuation(CompaniesViewModel companiesViewModel, Continuation completion) {
        super(completion);
        this.owner = companiesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resuming records the value and sets label's sign bit before reload is entered again with
        // this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CompaniesViewModel.reload(this.owner, null, false, this);
    }
}
