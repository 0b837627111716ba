/*
 * Coroutine body that starts two independent collections on the withdrawal view model: one runs
 * ParallelLoadTask, the other runs a DebouncedReloadLambda through DebouncedReloadLambdaKt. Both
 * are started with the same true flag, and the body returns Unit without waiting for either.
 */
package withdrawal.presentation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.StateResolver;

import app.payment3.CoroutineFlowUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.function.BinaryFunction;

import kotlin.Unit;
import kotlin.ResultKt;

public final class LaunchCollectorsAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WithdrawalViewModel viewModel;

    public LaunchCollectorsAction(WithdrawalViewModel withdrawalViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = withdrawalViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LaunchCollectorsAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a StateResolver. create ignores it and copies only the view
        // model reference.
        return ((LaunchCollectorsAction) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WithdrawalViewModel withdrawalViewModel = this.viewModel;
        CoroutineFlowUtils.collectFromSource(withdrawalViewModel, true, new ParallelLoadTask(withdrawalViewModel, null));
        WithdrawalViewModel withdrawalViewModel2 = this.viewModel;
        // The lambda captures a local copy of the view model and builds a new
        // DebouncedReloadLambda each time it runs, so no instance is shared between runs.
        CoroutineFlowUtils.collectFromSource(withdrawalViewModel2, true, (resolver, completion) -> DebouncedReloadLambdaKt.invoke(new DebouncedReloadLambda(withdrawalViewModel2), resolver, completion));
        return Unit.INSTANCE;
    }
}
