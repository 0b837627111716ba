/*
 * Holds the suspended state of CompaniesViewModel.refresh between resumptions: the step in label,
 * a state holder and two result slots.
 */
package companies2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.b_2;

public final class RefreshContinuation extends ContinuationImpl {
    public int label;
    public final CompaniesViewModel owner;
    public Object result;
    public Object result2;
    public b_2 stateHolder;

    public RefreshContinuation(CompaniesViewModel companiesViewModel, Continuation completion) {
        super(completion);
        this.owner = companiesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into result2, not result; label's sign bit is set before refresh
        // runs again with this frame.
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return CompaniesViewModel.refresh(this.owner, null, null, this);
    }
}
