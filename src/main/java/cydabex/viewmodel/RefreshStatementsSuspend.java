/*
 * Suspend lambda that starts a statement fetch: it passes a FetchStatementsSuspend built with true
 * as its second argument to CoroutineFlowUtils.intent and completes with Unit. It matches
 * LoadStatementsSuspend apart from that flag, which is false there.
 */
package cydabex.viewmodel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.function.BinaryFunction;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.context.StateResolver;

import app.payment3.CoroutineFlowUtils;

import kotlin.Unit;
import kotlin.ResultKt;

public final class RefreshStatementsSuspend extends SuspendLambda implements BinaryFunction {
    public final ApprovableStatementsViewModel presenter;

    public RefreshStatementsSuspend(ApprovableStatementsViewModel approvableStatementsViewModel, Continuation continuation) {
        super(2, continuation);
        this.presenter = approvableStatementsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance for each run, keeping only the view model. The first argument is
        // dropped.
        return new RefreshStatementsSuspend(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to StateResolver, so a receiver of any other type fails with
        // ClassCastException before the body runs.
        return ((RefreshStatementsSuspend) create((StateResolver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any fetch is started.
        ResultKt.throwOnFailure(obj);
        CoroutineFlowUtils.intent(this.presenter, false, new FetchStatementsSuspend(this.presenter, true, null));
        // Returns Unit.INSTANCE rather than COROUTINE_SUSPENDED, so this body never suspends.
        return Unit.INSTANCE;
    }
}
