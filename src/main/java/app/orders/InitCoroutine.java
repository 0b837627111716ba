/*
 * Start-up coroutine body for the orders view model. It checks the resume value for failure, then
 * hands a reload continuation and a load continuation for the same view model to zd0.q_2.t, in
 * that order. It never suspends itself. invoke builds a fresh instance through create and runs
 * invokeSuspend directly, returning Unit.
 */
package app.orders;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.ResultKt;

public final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrdersViewModel viewModel;

    public InitCoroutine(OrdersViewModel ordersViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ordersViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitCoroutine initCoroutine = (InitCoroutine) create((mk.b_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        OrdersViewModel ordersViewModel = this.viewModel;
        // getClass() throws NullPointerException for a null view model before either continuation
        // is built.
        ordersViewModel.getClass();
        zd0.q_2.t(ordersViewModel, true, new ReloadOrdersContinuation(ordersViewModel, null));
        zd0.q_2.t(ordersViewModel, true, new OrdersLoadContinuation(ordersViewModel, null));
        return Unit.INSTANCE;
    }
}
