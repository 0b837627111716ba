/*
 * Keeps the suspended state of WithdrawalViewModel.loadWithdrawalSettings and resumes it by
 * calling that method again with itself as the continuation.
 */
package withdrawal.presentation;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemsContinuation extends ContinuationImpl {

    public StateResolver collector;
    /**
     * Resume point. collector and owner carry values across the suspension, and result holds the
     * value the method resumed with.
     */
    public int label;
    public WithdrawalViewModel owner;
    public Object result;
    public final WithdrawalViewModel viewModel;

    public LoadItemsContinuation(WithdrawalViewModel withdrawalViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = withdrawalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return WithdrawalViewModel.loadWithdrawalSettings(this.viewModel, null, (LoadItemsContinuation) this);
    }
}
