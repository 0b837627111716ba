/*
 * Coroutine body that starts the confirm flow without suspending. invoke makes a fresh copy bound
 * to the same view model and runs invokeSuspend straight away with Unit. invokeSuspend builds a
 * ConfirmLoadBlock for the view model and hands it, with the flag true, to zd0.q_2.t.
 */
package app.providers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ConfirmLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CheckPermissionContinuation viewModel;

    public ConfirmLaunchCoroutine(CheckPermissionContinuation checkPermissionContinuation, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkPermissionContinuation;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is dropped, so every copy made here differs only in its parent
        // continuation.
        return new ConfirmLaunchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A scope that is not an mk.b_2 throws ClassCastException here, before any work starts.
        ConfirmLaunchCoroutine coroutine = (ConfirmLaunchCoroutine) this.create((mk.b_2) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The return value of invokeSuspend is discarded and Unit is returned whatever the body
        // does.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed Result, so a failure
        // never reaches the load block.
        ResultKt.throwOnFailure(result);
        CheckPermissionContinuation viewModel = this.viewModel;
        // getClass throws NullPointerException if viewModel is null, which stops the flow before
        // the block is built.
        viewModel.getClass();
        ConfirmLoadBlock confirmLoadBlock = new ConfirmLoadBlock(viewModel, null);
        zd0.q_2.t(viewModel, true, confirmLoadBlock);
        // The body always returns Unit and never COROUTINE_SUSPENDED, so callers see it finish at
        // once.
        return kotlin.Unit.INSTANCE;
    }
}
