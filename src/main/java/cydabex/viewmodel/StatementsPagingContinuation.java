/*
 * Resumption object for ApprovableStatementsViewModel.loadStatementsPage: when resumed, it stores
 * the incoming result and calls that function again with itself as the continuation.
 */
package cydabex.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.StateResolver;

public final class StatementsPagingContinuation extends ContinuationImpl {
    public int I$0;
    public ApprovableStatementsViewModel L$0;
    public StateResolver L$1;
    public int label;
    public final ApprovableStatementsViewModel presenter;
    public Object result;

    public StatementsPagingContinuation(ApprovableStatementsViewModel approvableStatementsViewModel, Continuation continuation) {
        super(continuation);
        this.presenter = approvableStatementsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits. The call below gets this object,
        // with its label, result and saved fields, rather than real inputs in the null and 0
        // slots.
        this.label |= Integer.MIN_VALUE;
        return ApprovableStatementsViewModel.loadStatementsPage(this.presenter, null, 0, this);
    }
}
