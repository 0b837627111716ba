/*
 * Keeps the progress of ContractorSettingsViewModel.loadSettings across suspensions in its fields.
 * invokeSuspend records the resumed result, sets the sign bit of label and calls loadSettings
 * again with this object as its continuation.
 */
package orders.contractor;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleStateContinuation extends ContinuationImpl {
    public Object savedState;
    public StateResolver stateHolder;
    public Object lastResult;
    public int label;
    public final ContractorSettingsViewModel viewModel;

    public ScheduleStateContinuation(ContractorSettingsViewModel contractorSettingsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = contractorSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // ORing in Integer.MIN_VALUE keeps the lower bits; for example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ContractorSettingsViewModel.loadSettings(this.viewModel, null, this);
    }
}
