package app.orders;

import bg.e_2;

import dg.i_2;

import app.function.c_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import xf.p_2;

/**
 * Start-up step that hands a reload job and then a load job to the view model.
 */
public final class InitCoroutine extends i_2 implements c_2 {
    public final OrdersViewModel viewModel;

    public InitCoroutine(OrdersViewModel ordersViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = ordersViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // The first argument is ignored; each instance holds only the view model.
        return new InitCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitCoroutine initCoroutine = (InitCoroutine) create((mk.b_2) obj, (e_2) obj2);
        p_2 unit = p_2.a;
        initCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.Y(obj);
        OrdersViewModel ordersViewModel = this.viewModel;
        // getClass() only null-checks the view model before the two calls below.
        ordersViewModel.getClass();
        zd0.q_2.t(ordersViewModel, true, new ReloadOrdersContinuation(ordersViewModel, null));
        zd0.q_2.t(ordersViewModel, true, new OrdersLoadContinuation(ordersViewModel, null));
        return p_2.a;
    }
}
