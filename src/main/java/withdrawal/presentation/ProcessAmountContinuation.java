/*
 * Keeps the suspended state of WithdrawalViewModel.recalculateFee, including a BigDecimal amount
 * and two collectors, and re-enters that method on resume.
 */
package withdrawal.presentation;

import java.math.BigDecimal;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessAmountContinuation extends ContinuationImpl {

    public BigDecimal amount;
    public StateResolver collector;
    /**
     * Resume point of recalculateFee. amount, collector, sourceCollector and owner hold values
     * saved across the suspension.
     */
    public int label;
    public WithdrawalViewModel owner;
    public StateResolver sourceCollector;
    public Object result;
    public final WithdrawalViewModel viewModel;

    public ProcessAmountContinuation(WithdrawalViewModel withdrawalViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = withdrawalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes null for the other argument and this object as the continuation.
        return WithdrawalViewModel.recalculateFee(this.viewModel, null, (ProcessAmountContinuation) this);
    }
}
