/*
 * Keeps the suspended state of fetchSettingsDelayed on the withdrawal view model, including start
 * and end timestamps and a first result, and re-enters that method on resume.
 */
package withdrawal.presentation;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {

    public long endMillis;
    public Object firstResult;
    public StateResolver collector;
    public long startMillis;
    public StateResolver sourceCollector;
    public Object result;
    public int label;
    public final WithdrawalViewModel viewModel;

    public LoadStateContinuation(WithdrawalViewModel withdrawalViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = withdrawalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters with 0L and null for the other arguments, passing this object, which carries
        // the timestamps and collectors saved before suspending.
        return this.viewModel.fetchSettingsDelayed(0L, (LoadStateContinuation) this, null);
    }
}
