/*
 * Decides whether to request the next page of orders. It reads the current page and total page
 * count from the view model, and the loading state from the value returned by a() on the mk.b_2
 * argument. Only when no refresh or load is under way and more pages remain does it hand a
 * SetLoadingContinuation to zd0.q_2.t. The body runs once per invoke and never suspends.
 */
package app.orders;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.Unit;
import kotlin.ResultKt;

public final class PageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final OrdersViewModel viewModel;

    public PageLoadCoroutine(OrdersViewModel ordersViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ordersViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PageLoadCoroutine pageLoadCoroutine = new PageLoadCoroutine(this.viewModel, continuation);
        pageLoadCoroutine.state = obj;
        return pageLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageLoadCoroutine pageLoadCoroutine = (PageLoadCoroutine) create((mk.b_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pageLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        mk.b_2 stateResolver = (mk.b_2) this.state;
        OrdersViewModel ordersViewModel = this.viewModel;
        Integer num = ordersViewModel.currentPage;
        // A null currentPage counts as page 1. With totalPages 3 the page check passes; with
        // totalPages 1 it stops the load.
        int intValue = num != null ? num.intValue() : 1;
        LoadingState loadingState = ((UserOrdersPageState) stateResolver.a()).loadingState;
        LoadingState loadingState2 = LoadingState.LOADING;
        // a() is called again for the second comparison. The state counts as busy when its
        // loadingState is LOADING or REFRESHING.
        boolean z = loadingState == loadingState2 || ((UserOrdersPageState) stateResolver.a()).loadingState == LoadingState.REFRESHING;
        // loads the next page only when idle and more pages remain
        if (!ordersViewModel.isRefreshing && !z && intValue < ordersViewModel.totalPages) {
            zd0.q_2.t(ordersViewModel, true, new SetLoadingContinuation(ordersViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
