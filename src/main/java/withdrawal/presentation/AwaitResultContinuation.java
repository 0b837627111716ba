/*
 * Holds the saved state of WithdrawalViewModel.handleAmountResponse while it is suspended, and
 * re-enters that method when resumed.
 */
package withdrawal.presentation;

import app.context.StateResolver;

import app.model.ApiErrorModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitResultContinuation extends ContinuationImpl {

    public StateResolver collector;
    public ApiErrorModel job;
    /**
     * Resume point of handleAmountResponse. The other mutable fields keep values saved across a
     * suspension.
     */
    public int label;
    public WithdrawalViewModel owner;
    public Object result;
    public final WithdrawalViewModel viewModel;

    public AwaitResultContinuation(WithdrawalViewModel withdrawalViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = withdrawalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes null for the other two arguments and this object as the continuation.
        return WithdrawalViewModel.handleAmountResponse(this.viewModel, null, null, (AwaitResultContinuation) this);
    }
}
