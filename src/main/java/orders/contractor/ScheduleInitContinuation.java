/*
 * Two-argument suspend lambda that, when run, passes a new LoadSettingsAction for the view model
 * to CoroutineFlowUtils.collectFromSource with true. It then completes with Unit without
 * suspending. create makes a fresh copy bound to the same view model, and invoke builds such a
 * copy and runs invokeSuspend on it directly.
 */
package orders.contractor;

import app.context.StateResolver;

import app.payment3.CoroutineFlowUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ScheduleInitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContractorSettingsViewModel viewModel;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScheduleInitContinuation(this.viewModel, continuation);
    }

    public ScheduleInitContinuation(ContractorSettingsViewModel contractorSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contractorSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any settings load is started.
        ResultKt.throwOnFailure(obj);
        ContractorSettingsViewModel contractorSettingsViewModel = this.viewModel;
        contractorSettingsViewModel.getClass();
        CoroutineFlowUtils.collectFromSource(contractorSettingsViewModel, true, new LoadSettingsAction(contractorSettingsViewModel, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a StateResolver or the cast throws; beyond that cast it is
        // ignored.
        ScheduleInitContinuation continuation = (ScheduleInitContinuation)create((StateResolver)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
