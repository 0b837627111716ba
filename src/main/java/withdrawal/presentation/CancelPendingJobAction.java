/*
 * Coroutine body that cancels the view model's pending amountJob, if there is one, and clears the
 * reference. It never suspends and returns Unit.
 */
package withdrawal.presentation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines2.JobContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.function.BinaryFunction;

import kotlin.Unit;
import kotlin.ResultKt;

public final class CancelPendingJobAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WithdrawalViewModel viewModel;

    public CancelPendingJobAction(WithdrawalViewModel withdrawalViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = withdrawalViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CancelPendingJobAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit for the cast. create ignores it and builds a fresh
        // instance on the same view model.
        return ((CancelPendingJobAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        JobContext jobContext = this.viewModel.amountJob;
        // A null job means nothing is pending, so only the reset below runs.
        if (jobContext != null) {
            jobContext.cancel(null);
        }
        // Clearing the field after cancel makes a second run do nothing, instead of cancelling the
        // same job again.
        this.viewModel.amountJob = null;
        return Unit.INSTANCE;
    }
}
